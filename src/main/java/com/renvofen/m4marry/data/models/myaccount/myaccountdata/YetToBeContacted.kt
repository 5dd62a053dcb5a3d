package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * A null total means no value was set, so it should not be read as zero.
 */
data class YetToBeContacted(
    @c_2("total") val total: Int? = null,
){

}
