package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * A null total means the value was absent, not zero matches.
 */
data class NewMatches(

    @c_2("total")
    val total: Int? = null
)
