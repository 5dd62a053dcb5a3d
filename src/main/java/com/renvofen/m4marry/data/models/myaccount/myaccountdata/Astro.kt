/*
 * Holds horoscope-match counts with an expiry date in raw and formatted string forms, each
 * nullable and mapped from JSON.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class Astro(

	@field:SerializedName("expiryDate")
	var expiryDate: String? = null,

	@field:SerializedName("horoscopeMatches")
	var horoscopeMatches: String? = null,

	@field:SerializedName("formatedDate")
	var formatedDate: String? = null
)
