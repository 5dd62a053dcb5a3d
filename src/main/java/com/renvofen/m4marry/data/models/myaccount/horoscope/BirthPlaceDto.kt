/*
 * Groups an optional summary header with an optional list of birth places.
 */
package com.renvofen.m4marry.data.models.myaccount.horoscope

data class BirthPlaceDto(
        val headers: BirthPlaceSummary? = null,
        val places: ArrayList<BirthPlaceModel>? = null
)
