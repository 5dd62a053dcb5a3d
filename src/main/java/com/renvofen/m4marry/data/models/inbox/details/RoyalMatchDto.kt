package com.renvofen.m4marry.data.models.inbox.details

import v8.c_2

/**
 * Every property is nullable and defaults to null, so Kotlin also emits a no-argument constructor.
 * Dates and flags such as expired stay raw strings and are never parsed in this class.
 */
data class RoyalMatchDto(
    @c_2("sentDate")
    var sentDate: String? = null,

    @c_2("logDate")
    var logDate: String? = null,

    @c_2("approvalDate")
    var approvalDate: String? = null,

    @c_2("receiverDeleteStatus")
    var receiverDeleteStatus: String? = null,

    @c_2("receiverDeleteFrom")
    var receiverDeleteFrom: String? = null,

    @c_2("expired")
    var expired: String? = null,

    @c_2("expiryDate")
    var expiryDate: String? = null,

    @c_2("name")
    var name: String? = null,

    @c_2("imageStatus")
    var imageStatus: String? = null,

    @c_2("profileImage")
    var profileImage: String? = null,

    @c_2("profileThumbImages")
    var profileThumbImages: String? = null,

    @c_2("royalInfo")
    var royalInfo: RoyalInfo? = null,

    @c_2("interestText")
    var interestText: String? = null,

    @c_2("approvalStatus")
    var approvalStatus: String? = null,

    @c_2("proceedStatus")
    var proceedStatus: String? = null,

    @c_2("error")
    var error: Boolean? = null,

    @c_2("profileStatus")
    var profileStatus: String? = null
) {
    /**
     * The whole object stays null on RoyalMatchDto when royalInfo is not set, so callers must
     * null-check before reading title, name or phone.
     */
    data class RoyalInfo(
        @c_2("title")
        var title: String? = null,

        @c_2("name")
        var name: String? = null,

        @c_2("phone")
        var phone: String? = null
    )
}
