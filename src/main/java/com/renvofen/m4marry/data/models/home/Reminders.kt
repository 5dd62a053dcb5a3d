/*
 * Carries Gson-read counts of messages and interests; absent keys leave null.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class Reminders(
	@SerializedName("messages") val messages: Int? = null,

	@SerializedName("interests") val interests: Int? = null
)
