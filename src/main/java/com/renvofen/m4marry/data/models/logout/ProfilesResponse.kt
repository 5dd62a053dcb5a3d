package com.renvofen.m4marry.data.models.logout

import com.renvofen.m4marry.data.models.listing.MatchesItem
import v8.JsonKey

 /**
  * Absent list fields default to empty lists and absent numbers to null. List entries may
  * themselves be null, and page is kept as text.
  */
 data class ProfilesResponse(

	@JsonKey("total")
	val total: Int? = null,

	@JsonKey("profiles")
	val profiles: List<MatchesItem?>? = arrayListOf(),

	@JsonKey("matches")
	val matches: List<MatchesItem?>? = arrayListOf(),

	@JsonKey("recommended")
	val recommended: List<MatchesItem?>? = arrayListOf(),

	@JsonKey("blocked")
	val blocked: List<MatchesItem?>? = arrayListOf(),

	@JsonKey("totalPages")
	val totalPages: Int? = null,

	@JsonKey("count")
	val count: Int? = null,

	@JsonKey("dates")
	val dates: Map<String?, String?>? = null,

	@JsonKey("page")
	val page: String? = null
)
