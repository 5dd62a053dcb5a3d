package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Every field may be null; page is a String while the counts are Ints, and requests can be null,
 * not just empty.
 */
data class RecentCommunicationResponse(

	@c_2("total")
	val total: Int? = null,

	@c_2("totalPages")
	val totalPages: Int? = null,

	@c_2("count")
	val count: Int? = null,

	@c_2("requests")
	val requests: List<RequestsItem>? = null,

	@c_2("page")
	val page: String? = null
)
