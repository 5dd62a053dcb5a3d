package com.renvofen.m4marry.data.models.profiledetail

import com.google.gson.annotations.SerializedName

/**
 * Gson wrapper holding a list of matched profiles plus a total count, both null when absent.
 */
data class ProfilesViewedDto(
    @field: SerializedName("matches") var matches: ArrayList<ProfileMatches>? = null,
    @field: SerializedName("total") var total: Int? = null
)
