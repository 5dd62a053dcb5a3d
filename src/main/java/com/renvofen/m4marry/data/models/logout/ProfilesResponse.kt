/*
 * Holds one JSON response with lists of matches and paging counts; each field is bound to its JSON
 * key by SerializedName.
 */
package com.renvofen.m4marry.data.models.logout

import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.google.gson.annotations.SerializedName

 /**
  * Every parameter has a default, so a missing key leaves an empty list or null, but an explicit
  * JSON null still gives null, and list entries may be null.
  */
 data class ProfilesResponse(

	@SerializedName("total")
	val total: Int? = null,

	@SerializedName("profiles")
	val profiles: List<MatchesItem?>? = arrayListOf(),

	@SerializedName("matches")
	val matches: List<MatchesItem?>? = arrayListOf(),

	@SerializedName("recommended")
	val recommended: List<MatchesItem?>? = arrayListOf(),

	@SerializedName("blocked")
	val blocked: List<MatchesItem?>? = arrayListOf(),

	@SerializedName("totalPages")
	val totalPages: Int? = null,

	@SerializedName("count")
	val count: Int? = null,

	@SerializedName("dates")
	val dates: Map<String?, String?>? = null,

	@SerializedName("page")
	val page: String? = null
)
