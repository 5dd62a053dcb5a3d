/*
 * Gson maps a paged success-story listing into this holder by the serialized key names; every
 * field is nullable and defaults to null, so a missing key leaves null instead of failing.
 */
package com.renvofen.m4marry.data.models.successstory

import com.google.gson.annotations.SerializedName

data class SuccessStoryListingPagingResponse(

	@SerializedName("path")
	val path: String? = null,

	@SerializedName("stories")
	val stories: List<StoriesItem>? = null,

	@SerializedName("selectedYear")
	val selectedYear: String? = null,

	@SerializedName("count")
	val count: Int? = null,

	@SerializedName("totalCount")
	val totalCount: Int? = null,

	@SerializedName("years")
	val years: List<String>? = null
)
