package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * total is nullable with a null default; callers must handle it.
 */
data class Header(

    @field:c_2("total")
    val total: Int? = null
)
