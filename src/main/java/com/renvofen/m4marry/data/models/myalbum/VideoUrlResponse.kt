/*
 * Carries a Gson-parsed reply holding a nullable "uri" string and status.
 */
package com.renvofen.m4marry.data.models.myalbum

import com.google.gson.annotations.SerializedName

data class VideoUrlResponse(

	@field:SerializedName("uri")
	val mUri: String? = null,

	@field:SerializedName("status")
	val status: String? = null
)
