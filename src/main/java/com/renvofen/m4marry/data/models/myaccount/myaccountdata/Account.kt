package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * Every scalar defaults to null, so a missing value stays distinct from false or zero. addons and
 * future start as empty lists. daysLeft is not derived from finalRenewalDate here.
 */
data class Account(

	@field:c_2("packageExpire")
	var packageExpire: String? = null,

	@field:c_2("showFuturePackage")
	var showFuturePackage: Boolean? = null,

	@field:c_2("packageDescription")
	var packageDescription: String? = null,

	@field:c_2("packageDescriptionTxt")
	var packageDescriptionTxt: String? = null,

	@field:c_2("welneZoUser")
	var welneZoUser: Boolean? = null,

	@field:c_2("addons")
	var addons: ArrayList<Addons> = ArrayList(),

	@field:c_2("future")
	var future: ArrayList<FuturePackages> = ArrayList(),

	@field:c_2("showPackageBanner")
	var showPackageBanner: Boolean? = null,

	@field:c_2("daysLeft")
	var daysLeft: Int? = null,

	@field:c_2("finalRenewalDate")
	var finalRenewalDate: String? = null,

	@field:c_2("renewalOffer")
	var renewalOffer: Boolean? = null,

	@field:c_2("renewalBanner")
	var renewalBanner: Boolean? = null

)
