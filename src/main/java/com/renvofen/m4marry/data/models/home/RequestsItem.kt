/*
 * Maps one communication request from JSON through Gson: its type, status, dates and a profile's
 * nested BasicDetails.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * Dates stay plain strings, and every field is nullable, left null when its key is absent.
 */
data class RequestsItem(

	@SerializedName("sentDate")
	val sentDate: String? = null,

	@SerializedName("requestType")
	val requestType: String? = null,

	@SerializedName("requestId")
	val requestId: String? = null,

	@SerializedName("profileId")
	val profileId: String? = null,

	@SerializedName("respondedDate")
	val respondedDate: String? = null,

	@SerializedName("profileStatus")
	val profileStatus: String? = null,

	@SerializedName("online")
	val online: Boolean? = null,

	@SerializedName("basicDetails")
	val basicDetails: BasicDetails? = null,

	@SerializedName("favourite")
	val favourite: Boolean? = null,

	@SerializedName("requestStatus")
	val requestStatus: String? = null
)
