/*
 * Gson model for one listing entry, mapping each JSON key named in its SerializedName annotation
 * to a nullable field.
 */
package com.renvofen.m4marry.data.models.quaranix

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON stays null and each
 * read needs a null check; doCancel has three cases (true, false or absent), and date, startTime
 * and endTime stay raw strings with no parsing here.
 */
data class QuaraNixListingResponseItem(

	@SerializedName("date")
	val date: String? = null,

	@SerializedName("profilePassword")
	val profilePassword: String? = null,

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("shareId")
	val shareId: String? = null,

	@SerializedName("userId")
	val userId: String? = null,

	@SerializedName("userDetails")
	val userDetails: UserDetails? = null,

	@SerializedName("doCancel")
	val doCancel: Boolean? = null,

	@SerializedName("requestedBy")
	val requestedBy: String? = null,

	@SerializedName("password")
	val password: String? = null,

	@SerializedName("requestId")
	val requestId: String? = null,

	@SerializedName("profileId")
	val profileId: String? = null,

	@SerializedName("startTime")
	val startTime: String? = null,

	@SerializedName("endTime")
	val endTime: String? = null
)
