package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class StarMatch(
    @c_2("total") val total: Int? = null
){

}
