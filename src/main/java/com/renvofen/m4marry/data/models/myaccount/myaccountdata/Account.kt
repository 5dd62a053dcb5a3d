/*
 * Holds the account's package state as Gson reads it from JSON: expiry and renewal dates as raw
 * strings, banner and offer flags, days left, and nested lists of add-ons and future packages.
 * Each key is bound through @SerializedName on the backing field.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; keys missing
 * from the JSON then stay null or leave the empty lists.
 */
data class Account(

	@field:SerializedName("packageExpire")
	var packageExpire: String? = null,

	@field:SerializedName("showFuturePackage")
	var showFuturePackage: Boolean? = null,

	@field:SerializedName("packageDescription")
	var packageDescription: String? = null,

	@field:SerializedName("packageDescriptionTxt")
	var packageDescriptionTxt: String? = null,

	@field:SerializedName("welneZoUser")
	var welneZoUser: Boolean? = null,

	@field:SerializedName("addons")
	var addons: ArrayList<Addons> = ArrayList(),

	@field:SerializedName("future")
	var future: ArrayList<FuturePackages> = ArrayList(),

	@field:SerializedName("showPackageBanner")
	var showPackageBanner: Boolean? = null,

	@field:SerializedName("daysLeft")
	var daysLeft: Int? = null,

	@field:SerializedName("finalRenewalDate")
	var finalRenewalDate: String? = null,

	@field:SerializedName("renewalOffer")
	var renewalOffer: Boolean? = null,

	@field:SerializedName("renewalBanner")
	var renewalBanner: Boolean? = null

)
