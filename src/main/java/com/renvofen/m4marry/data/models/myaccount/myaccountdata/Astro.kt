package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * Dates stay as strings. Nothing here parses or checks their format.
 */
data class Astro(

	@field:c_2("expiryDate")
	var expiryDate: String? = null,

	@field:c_2("horoscopeMatches")
	var horoscopeMatches: String? = null,

	@field:c_2("formatedDate")
	var formatedDate: String? = null
)
