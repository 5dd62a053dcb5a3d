/*
 * Gson model for a listing reply: one nullable list under the key QuaraNixListingResponse, whose
 * entries may themselves be null, so callers check both levels.
 */
package com.renvofen.m4marry.data.models.quaranix

import com.google.gson.annotations.SerializedName

data class QuaraNixListingResponse(
	@SerializedName("QuaraNixListingResponse")
	val quaraNixListingResponse: ArrayList<QuaraNixListingResponseItem?>? = null
)
