package com.renvofen.m4marry.data.models.successstory

import v8.c_2

/**
 * Every field is nullable and defaults to null, so consumers must handle each one being missing.
 */
data class SuccessStoryListingPagingResponse(

	@c_2("path")
	val path: String? = null,

	@c_2("stories")
	val stories: List<StoriesItem>? = null,

	@c_2("selectedYear")
	val selectedYear: String? = null,

	@c_2("count")
	val count: Int? = null,

	@c_2("totalCount")
	val totalCount: Int? = null,

	@c_2("years")
	val years: List<String>? = null
)
