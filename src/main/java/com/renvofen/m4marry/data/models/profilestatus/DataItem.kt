package com.renvofen.m4marry.data.models.profilestatus

import v8.JsonKey

/**
 * Every field is nullable, so callers must handle null despite the non-null defaults.
 */
data class DataItem(
    @JsonKey("total")
	val total: Int? = 0,
    @JsonKey("name")
	val name: String? = "",
    @JsonKey("completed")
	val completed: Int? = 0,
    @JsonKey("incompleted")
	val incompleted: List<String>? = null
)
