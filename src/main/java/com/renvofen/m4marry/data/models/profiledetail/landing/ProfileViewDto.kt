/*
 * Carries a status and a message, both null unless supplied.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

data class ProfileViewDto(
	val status: String? = null,
	val message: String? = null
)
