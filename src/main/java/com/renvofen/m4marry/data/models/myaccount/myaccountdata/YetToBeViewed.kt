package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * The total is read-only, and the generated equals and hashCode compare it even when null.
 */
data class YetToBeViewed(
    @c_2("total") val total: Int? = null,
){

}
