/*
 * Holds one page of communication requests that Gson reads from JSON, with total, page and count
 * figures alongside the RequestsItem list.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class RecentCommunicationResponse(

	@SerializedName("total")
	val total: Int? = null,

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("count")
	val count: Int? = null,

	@SerializedName("requests")
	val requests: List<RequestsItem>? = null,

	@SerializedName("page")
	val page: String? = null
)
