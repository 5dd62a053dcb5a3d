package com.renvofen.m4marry.data.models.royallisting

import v8.c_2

/**
 * Every field defaults to null, so keys missing from a response come through as null. The
 * favourite field is typed Any, so its type must be checked before use.
 */
data class ShortlistedItem(

	@c_2("shortListId")
	val shortListId:String? = null,
	@c_2("date")
	val date:String? = null,
	@c_2("profileId")
	val profileId:String? = null,
	@c_2("proceedStatus")
	val proceedStatus:String? = null,
	@c_2("basicDetails")
	val basicDetails: BasicDetails? = null,
	@c_2("receiverAction")
	val receiverAction:String? = null,
	@c_2("status")
	val status:String? = null,
	@c_2("groupCount")
	val groupCount:String? = null,
	@c_2("favourite")
	val favourite:Any? = null
)
