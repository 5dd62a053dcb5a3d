package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Statistics may be null, so callers must check it before use.
 */
data class StatisticsResponse(
	@c_2("statistics") val statistics: Statistics? = null
)
