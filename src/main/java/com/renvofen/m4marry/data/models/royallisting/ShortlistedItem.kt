/*
 * Gson model for one shortlist entry; each field is nullable with a null default.
 */
package com.renvofen.m4marry.data.models.royallisting

import com.google.gson.annotations.SerializedName

/**
 * groupCount and status stay strings, and favourite is typed Any, so callers must check its
 * runtime type before use.
 */
data class ShortlistedItem(

	@SerializedName("shortListId")
	val shortListId:String? = null,
	@SerializedName("date")
	val date:String? = null,
	@SerializedName("profileId")
	val profileId:String? = null,
	@SerializedName("proceedStatus")
	val proceedStatus:String? = null,
	@SerializedName("basicDetails")
	val basicDetails: BasicDetails? = null,
	@SerializedName("receiverAction")
	val receiverAction:String? = null,
	@SerializedName("status")
	val status:String? = null,
	@SerializedName("groupCount")
	val groupCount:String? = null,
	@SerializedName("favourite")
	val favourite:Any? = null
)
