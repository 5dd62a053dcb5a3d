/*
 * Describes one add-on package on the account, the element type of Account.addons, with every
 * value, even amount and dates, kept as a nullable string as the JSON gives it.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality and toString come from Any.
 */
class Addons(
	@field:SerializedName("packageId")
	 var packageId: String? = null,

	@field:SerializedName("paymentId")
	var paymentId: String? = null,

	@field:SerializedName("packageName")
	var packageName: String? = null,

	@field:SerializedName("groupName")
	var groupName: String? = null,


	@field:SerializedName("activeFromDate")
	var activeFromDate: String? = null,

	@field:SerializedName("expiryDate")
	var expiryDate: String? = null,


	@field:SerializedName("horoscopeMatches")
	var horoscopeMatches: String? = null,

	@field:SerializedName("printAd")
	var printAd: String? = null,

	@field:SerializedName("amount")
	var amount: String? = null,


    )
