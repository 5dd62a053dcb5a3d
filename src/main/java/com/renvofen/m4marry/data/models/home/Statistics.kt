/*
 * Groups Gson-read statistics: push count and remaining contact views as strings, plus nested
 * Contact and Account objects.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class Statistics(

	@SerializedName("latestPushCount")
	val latestPushCount: String? = null,

	@SerializedName("contact")
	val contact: Contact? = null,

	@SerializedName("remainingContactViews")
	val remainingContactViews: String? = null,

	@SerializedName("account")
	val account: Account? = null
)
