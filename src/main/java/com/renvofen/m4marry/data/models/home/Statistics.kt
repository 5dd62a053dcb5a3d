package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Both counts are Strings, so parse them before arithmetic and handle null or non-numeric text.
 */
data class Statistics(

	@c_2("latestPushCount")
	val latestPushCount: String? = null,

	@c_2("contact")
	val contact: Contact? = null,

	@c_2("remainingContactViews")
	val remainingContactViews: String? = null,

	@c_2("account")
	val account: Account? = null
)
