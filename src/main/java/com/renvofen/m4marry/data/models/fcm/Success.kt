package com.renvofen.m4marry.data.models.fcm

import v8.c_2

/**
 * Both fields default to null, so check before reading either.
 */
data class Success(
    @c_2("code")
    var code: Int? = null,

    @c_2("message")
    var message: String? = null
)
