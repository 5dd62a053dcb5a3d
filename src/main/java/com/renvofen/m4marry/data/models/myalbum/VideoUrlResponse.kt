package com.renvofen.m4marry.data.models.myalbum

import v8.c_2

/**
 * Both fields are nullable, and constructing with no arguments leaves both null.
 */
data class VideoUrlResponse(

	@field:c_2("uri")
	val mUri: String? = null,

	@field:c_2("status")
	val status: String? = null
)
