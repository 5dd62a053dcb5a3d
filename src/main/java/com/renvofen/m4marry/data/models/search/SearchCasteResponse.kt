/*
 * Caste lookup reply: a religion header and caste groups, each with an insertion-ordered
 * string-to-string map.
 */
package com.renvofen.m4marry.data.models.search

data class SearchCasteResponse(

	var body: ArrayList<CasteData>?,
	var header: CasteHeader?

) {

	class CasteData(
		var name: String?,
		var lists: LinkedHashMap<String, String>?
	)

	class CasteHeader(
		var religion: String?
	)
}
