package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * Callers must handle null here, since zero is a real total.
 */
data class PremiumMatches(
    @c_2("total")
    val total: Int? = null
)
