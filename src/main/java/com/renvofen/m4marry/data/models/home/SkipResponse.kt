/*
 * Reads a skip reply's status and message strings from JSON via Gson.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class SkipResponse(
	@SerializedName("sucess") val sucess: String? = null,
	@SerializedName("message") val message: String? = null
)
