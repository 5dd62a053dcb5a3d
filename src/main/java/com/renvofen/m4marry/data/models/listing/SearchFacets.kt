/*
 * Gson-mapped search facets: a map from residentialStatus keys to counts, plus an optional intro
 * video count.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

data class SearchFacets(
    val residentialStatus: Map<String,Int>?,
    @field:SerializedName("introVideo") val introVideo : Int? = null
)
