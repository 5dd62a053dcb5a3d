package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * A plain class, not a data class, so equality is by identity. Amount and horoscopeMatches are
 * strings and need parsing before arithmetic.
 */
class Addons(
	@field:c_2("packageId")
	 var packageId: String? = null,

	@field:c_2("paymentId")
	var paymentId: String? = null,

	@field:c_2("packageName")
	var packageName: String? = null,

	@field:c_2("groupName")
	var groupName: String? = null,


	@field:c_2("activeFromDate")
	var activeFromDate: String? = null,

	@field:c_2("expiryDate")
	var expiryDate: String? = null,


	@field:c_2("horoscopeMatches")
	var horoscopeMatches: String? = null,

	@field:c_2("printAd")
	var printAd: String? = null,

	@field:c_2("amount")
	var amount: String? = null,


    )
