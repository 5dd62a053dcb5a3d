package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * Every field defaults to null, so a missing total stays null rather than zero.
 */
data class ReverseMatches(
    @c_2("total") val total: Int? = null,
){

}
