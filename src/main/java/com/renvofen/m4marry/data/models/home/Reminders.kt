package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Both counts default to null, so a missing count differs from zero.
 */
data class Reminders(
	@c_2("messages") val messages: Int? = null,

	@c_2("interests") val interests: Int? = null
)
