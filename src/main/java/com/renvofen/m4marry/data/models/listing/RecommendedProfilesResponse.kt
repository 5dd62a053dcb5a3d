package com.renvofen.m4marry.data.models.listing

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Model class for recommended profiles response
 */
data class RecommendedProfilesResponse(
    @field:SerializedName("total") val total: Int? = null,
    @field:SerializedName("totalPages") val totalPages: Int? = null,
    @field:SerializedName("count") val count: Int? = null,
    @field:SerializedName("page") val page: Int? = null,
    @field:SerializedName("recommended") val recommended: ArrayList<RecommendedItem>? = null,
    @field:SerializedName("matches") val matches: ArrayList<RecommendedItem>? = null
)
