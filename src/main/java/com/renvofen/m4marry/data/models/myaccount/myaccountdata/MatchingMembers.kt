package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * total defaults to null, which callers must tell apart from zero.
 */
data class MatchingMembers(
    @c_2("total")
    val total: Int? = null
)
