/*
 * Holds one JSON record as Gson reads it, with each field bound to the key of the same name
 * through @SerializedName, so renaming a property leaves parsing unchanged. Dates, statuses and
 * image values stay raw strings, with no parsing or checks here.
 */
package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin also generates a no-argument constructor and a key
 * absent from the JSON stays null. Boolean? and Int? keep a missing flag or count distinct from
 * false or zero.
 */
data class RightMatchDetailDto(
    @SerializedName("profileId")
    var profileId: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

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

    @SerializedName("canSendMutualMatch")
    var canSendMutualMatch: Boolean? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("mutualMatchType")
    var mutualMatchType: String? = null,

    @SerializedName("interestText")
    var interestText: String? = null,

    @SerializedName("approvalStatus")
    var approvalStatus: String? = null,

    @SerializedName("imageStatus")
    var imageStatus: String? = null,

    @SerializedName("profileImage")
    var profileImage: String? = null,

    @SerializedName("profileThumbImages")
    var profileThumbImages: String? = null,

    @SerializedName("mutualMatchAlreadySent")
    var mutualMatchAlreadySent: Boolean? = null,

    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("profileView")
    var profileView: Int? = null,

    @SerializedName("profileStatus")
    var profileStatus: String? = null

)
