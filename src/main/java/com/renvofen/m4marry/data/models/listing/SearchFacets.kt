package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * residentialStatus has no default, so callers must pass it, even as null.
 */
data class SearchFacets(
    val residentialStatus: Map<String,Int>?,
    @field:c_2("introVideo") val introVideo : Int? = null
)
