package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Both fields default to null; check them before reading any result or text.
 */
data class SkipResponse(
	@c_2("sucess") val sucess: String? = null,
	@c_2("message") val message: String? = null
)
