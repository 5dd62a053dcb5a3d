package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * Unlike the sibling counts, total here is a String, so arithmetic needs a conversion that can
 * fail.
 */
data class UpcomingQuaraNixDetails(
    @c_2("total") val total: String? = null,
){

}
