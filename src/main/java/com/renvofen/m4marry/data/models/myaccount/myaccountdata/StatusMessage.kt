package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * A null textEmpty or expiry means no value, which is distinct from false or zero.
 */
data class StatusMessage(
    @c_2("subscribeText") var subscribeText: String? = null,
    @c_2("subscribeSubText") var subscribeSubText: String? = null,
    @c_2("textEmpty") var textEmpty: Boolean? = null,
    @c_2("expiry") var expiry: Int? = null
){
}
