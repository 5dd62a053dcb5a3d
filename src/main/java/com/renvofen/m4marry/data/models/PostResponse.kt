/*
 * Models a post reply whose success and info parts each hold an optional code and message.
 */
package com.renvofen.m4marry.data.models

data class PostResponse(

    val success: RespBody? = null,

    val info: RespBody? = null) {

    data class RespBody(

        val code: Int? = null,

        val message: String? = null
    )
}
