package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * A missing total stays null, which is not the same as a count of zero.
 */
data class MatchingMembers(
    @field:c_2("total")
    val total: Int? = null
)
