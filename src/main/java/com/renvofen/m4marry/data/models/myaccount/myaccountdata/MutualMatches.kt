package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * A missing total stays null rather than becoming zero.
 */
data class MutualMatches(
    @c_2("total")
 val total: Int? = null
)
