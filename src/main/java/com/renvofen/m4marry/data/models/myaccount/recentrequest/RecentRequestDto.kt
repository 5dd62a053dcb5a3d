/*
 * Holds one page of recent requests together with its paging counts.
 */
package com.renvofen.m4marry.data.models.myaccount.recentrequest

/**
 * Every field defaults to null; total and page are strings, unlike the other counts.
 */
data class RecentRequestDto(
	val total: String? = null,
	val totalPages: Int? = null,
	val count: Int? = null,
	val page: String? = null,
	val requests: ArrayList<RecentRequestModel?>? = null
)
