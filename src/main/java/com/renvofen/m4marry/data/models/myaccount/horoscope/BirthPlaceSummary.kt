/*
 * Summary header for a place list: an optional total and search string.
 */
package com.renvofen.m4marry.data.models.myaccount.horoscope

data class BirthPlaceSummary(
        val total: Int? = null,

        val searchString: String? = null
)
