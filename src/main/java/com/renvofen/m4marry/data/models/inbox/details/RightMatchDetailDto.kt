package com.renvofen.m4marry.data.models.inbox.details

import v8.c_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments and
 * any absent value stays null. Callers must null-check everything, including the Boolean flags.
 * Dates stay unparsed strings.
 */
data class RightMatchDetailDto(
    @c_2("profileId")
    var profileId: String? = null,

    @c_2("userId")
    var userId: String? = null,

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

    @c_2("canSendMutualMatch")
    var canSendMutualMatch: Boolean? = null,

    @c_2("name")
    var name: String? = null,

    @c_2("mutualMatchType")
    var mutualMatchType: String? = null,

    @c_2("interestText")
    var interestText: String? = null,

    @c_2("approvalStatus")
    var approvalStatus: String? = null,

    @c_2("imageStatus")
    var imageStatus: String? = null,

    @c_2("profileImage")
    var profileImage: String? = null,

    @c_2("profileThumbImages")
    var profileThumbImages: String? = null,

    @c_2("mutualMatchAlreadySent")
    var mutualMatchAlreadySent: Boolean? = null,

    @c_2("error")
    var error: Boolean? = null,

    @c_2("profileView")
    var profileView: Int? = null,

    @c_2("profileStatus")
    var profileStatus: String? = null

)
