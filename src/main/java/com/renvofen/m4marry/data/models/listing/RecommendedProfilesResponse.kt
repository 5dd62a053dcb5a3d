package com.renvofen.m4marry.data.models.listing

import java.util.ArrayList

import v8.c_2

/**
 * Model class for recommended profiles response
 */
data class RecommendedProfilesResponse(
    @field:c_2("total") val total: Int? = null,
    @field:c_2("totalPages") val totalPages: Int? = null,
    @field:c_2("count") val count: Int? = null,
    @field:c_2("page") val page: Int? = null,
    @field:c_2("recommended") val recommended: ArrayList<RecommendedItem>? = null,
    @field:c_2("matches") val matches: ArrayList<RecommendedItem>? = null
)
