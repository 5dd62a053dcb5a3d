/*
 * Holds one inbox-detail entry as decoded by Gson, pairing the sender's dates, delete, expiry,
 * approval and profile fields with an optional nested contact block. Every field is nullable, so a
 * missing JSON key leaves that property null rather than failing.
 */
package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor
 * that Gson can use. Dates, statuses and the expired flag stay raw strings that callers must
 * interpret; only error is a Boolean.
 */
data class RoyalMatchDto(
    @SerializedName("sentDate")
    var sentDate: String? = null,

    @SerializedName("logDate")
    var logDate: String? = null,

    @SerializedName("approvalDate")
    var approvalDate: String? = null,

    @SerializedName("receiverDeleteStatus")
    var receiverDeleteStatus: String? = null,

    @SerializedName("receiverDeleteFrom")
    var receiverDeleteFrom: String? = null,

    @SerializedName("expired")
    var expired: String? = null,

    @SerializedName("expiryDate")
    var expiryDate: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("imageStatus")
    var imageStatus: String? = null,

    @SerializedName("profileImage")
    var profileImage: String? = null,

    @SerializedName("profileThumbImages")
    var profileThumbImages: String? = null,

    @SerializedName("royalInfo")
    var royalInfo: RoyalInfo? = null,

    @SerializedName("interestText")
    var interestText: String? = null,

    @SerializedName("approvalStatus")
    var approvalStatus: String? = null,

    @SerializedName("proceedStatus")
    var proceedStatus: String? = null,

    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("profileStatus")
    var profileStatus: String? = null
) {
    /**
     * Maps the nested royalInfo object; it stays null when that key is absent.
     */
    data class RoyalInfo(
        @SerializedName("title")
        var title: String? = null,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("phone")
        var phone: String? = null
    )
}
