/*
 * Wraps an optional map of filter names to string values.
 */
package com.renvofen.m4marry.data.models.search

data class FilterDto(

	val filters: HashMap<String, String>? = null
)
