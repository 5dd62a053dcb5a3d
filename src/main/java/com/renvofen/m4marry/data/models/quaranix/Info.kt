package com.renvofen.m4marry.data.models.quaranix

import v8.c_2

/**
 * Each field may be null, so read code, message and type null-safely.
 */
data class Info(
    @c_2("code")
    val code: Int? = null,
    @c_2( "message")
    val message: String? = null,
    @c_2( "type")
    val type: String? = null
)
