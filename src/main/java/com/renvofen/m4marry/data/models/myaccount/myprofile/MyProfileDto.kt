/*
 * Top-level Gson model for a profile response, nesting ProfileDetails; forwardDisplay is a
 * nullable Boolean, so an absent key reads as null rather than false.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

data class MyProfileDto(
    @SerializedName("profileId")
    var profileId: String? = null,
    @SerializedName("profileDetails")
    var profileDetails: ProfileDetails? = null,
    @SerializedName("forwardDisplay")
    var forwardDisplay: Boolean? = null
)
