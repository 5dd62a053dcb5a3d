/*
 * Holds a profile detail field's text, action code, parameter and update state, with empty, zero
 * or false defaults.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

/**
 * Only the four var properties can change after construction.
 */
data class ProfileDetailField(
	val fieldHint: String = "",
	var fieldText: String = "",
	val fieldMessage: String = "",
	var fieldAction: Int = 0,
	var fieldParam: String = "",
	var updateAction: Boolean = false,
	val updateMessage: String = ""
)
