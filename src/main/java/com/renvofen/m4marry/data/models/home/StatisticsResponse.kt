/*
 * Wraps one nullable Statistics object read from the JSON key statistics.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class StatisticsResponse(
	@SerializedName("statistics") val statistics: Statistics? = null
)
