package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * Both fields default to null, so Success() is valid; check for null before use.
 */
data class Success(
    @field:c_2("code") val code: Int? = null,
    @field:c_2("message") val message: String? = null
)
