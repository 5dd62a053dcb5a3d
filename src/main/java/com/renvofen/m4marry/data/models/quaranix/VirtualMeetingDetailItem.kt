/*
 * Gson model for one meeting detail record, read key by key through SerializedName into nullable
 * fields with null defaults.
 */
package com.renvofen.m4marry.data.models.quaranix

import com.google.gson.annotations.SerializedName

/**
 * Times arrive in two forms, as startHr/startMin and endHr/endMin strings and as startTime and
 * endTime strings, and nothing here checks that the forms agree or that the parts are numeric;
 * active is a nullable Boolean, so callers meet three cases: true, false and missing.
 */
data class VirtualMeetingDetailItem(

	@SerializedName("endMin")
	val endMin: String? = null,

	@SerializedName("profilePassword")
	val profilePassword: String? = null,

	@SerializedName("meetDate")
	val meetDate: String? = null,

	@SerializedName("startHr")
	val startHr: String? = null,

	@SerializedName("endHr")
	val endHr: String? = null,

	@SerializedName("active")
	val active: Boolean? = null,

	@SerializedName("shareId")
	val shareId: String? = null,

	@SerializedName("startMin")
	val startMin: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("withId")
	val withId: String? = null,

	@SerializedName("nextMeeting")
	val nextMeeting: String? = null,

	@SerializedName("password")
	val password: String? = null,

	@SerializedName("profileId")
	val profileId: String? = null,

	@SerializedName("requestId")
	val requestId: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("startTime")
	val startTime: String? = null,

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("endTime")
	val endTime: String? = null,

	@SerializedName("status")
	val status: String? = null
)
