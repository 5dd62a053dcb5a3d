package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * Every field defaults to null, so callers must handle absent values.
 */
data class LorbenoResponse(

    @field:c_2("total")
    val total: Int? = null,

    @field:c_2("profiles")
    val profiles: List<ProfilesItem>? = null,

    @field:c_2("totalPages")
    val totalPages: Int? = null,

    @field:c_2("count")
    val count: Int? = null,

    @field:c_2("page")
    val page: Int? = null
)
