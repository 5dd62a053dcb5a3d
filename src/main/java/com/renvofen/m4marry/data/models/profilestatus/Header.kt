package com.renvofen.m4marry.data.models.profilestatus

import v8.JsonKey

/**
 * Percentage is kept as received, not derived from the two counts.
 */
data class Header(
    @JsonKey("fieldsEntered")
	val fieldsEntered: Int? = 0,
    @JsonKey("percentage")
	val percentage: Int? = 0,
    @JsonKey("fieldsCount")
	val fieldsCount: Int? = 0
)
