package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * The null default keeps an unset total apart from zero.
 */
data class NewMatches(
    @c_2("total")
    val total: Int? = null
)
