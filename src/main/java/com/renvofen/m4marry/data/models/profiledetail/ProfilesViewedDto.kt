package com.renvofen.m4marry.data.models.profiledetail

import v8.c_2

/**
 * Both fields default to null, and total is stored separately rather than computed from matches.
 */
data class ProfilesViewedDto(
    @field: c_2("matches") var matches: ArrayList<ProfileMatches>? = null,
    @field: c_2("total") var total: Int? = null
)
