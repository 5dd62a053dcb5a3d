package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Dates stay plain strings, unparsed. online and favourite are nullable Booleans, so callers must
 * choose what null means rather than assuming false.
 */
data class RequestsItem(

	@c_2("sentDate")
	val sentDate: String? = null,

	@c_2("requestType")
	val requestType: String? = null,

	@c_2("requestId")
	val requestId: String? = null,

	@c_2("profileId")
	val profileId: String? = null,

	@c_2("respondedDate")
	val respondedDate: String? = null,

	@c_2("profileStatus")
	val profileStatus: String? = null,

	@c_2("online")
	val online: Boolean? = null,

	@c_2("basicDetails")
	val basicDetails: BasicDetails? = null,

	@c_2("favourite")
	val favourite: Boolean? = null,

	@c_2("requestStatus")
	val requestStatus: String? = null
)
