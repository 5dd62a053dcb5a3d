/*
 * Holds one saved search's name, date and id, all nullable.
 */
package com.renvofen.m4marry.data.models.search

data class SavedSearchListResponse(
	var name: String?,
	var date: String?,
	var id: String?)
