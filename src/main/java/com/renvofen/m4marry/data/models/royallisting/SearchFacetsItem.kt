/*
 * Pairs a tag with a map of string keys to integers.
 */
package com.renvofen.m4marry.data.models.royallisting

data class SearchFacetsItem(
	val tag: String,
	val map: Map<String, Int>
)
