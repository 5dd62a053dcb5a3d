package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.c_2

/**
 * forwardDisplay is Boolean?, so null stays distinct from false.
 */
data class MyProfileDto(
    @c_2("profileId")
    var profileId: String? = null,
    @c_2("profileDetails")
    var profileDetails: ProfileDetails? = null,
    @c_2("forwardDisplay")
    var forwardDisplay: Boolean? = null
)
