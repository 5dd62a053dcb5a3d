package com.renvofen.m4marry.data.models.register

import v8.a_2
import v8.c_2

/**
 * Both parts default to null, so either can be left out when constructing.
 */
data class VerifyIvrResponse(
    val success: Success? = null,
    val data: Data? = null

) {
    data class Success(
        val code: Int? = null,
        val message: String? = null)

    data class Data(
        @field:a_2
        @field:c_2("calluid")
        val callUid: String? = null
    )
}
