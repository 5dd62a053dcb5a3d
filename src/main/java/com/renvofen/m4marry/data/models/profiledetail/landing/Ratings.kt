package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Each preference is nullable and starts as null. Every c_2 argument repeats its property name
 * exactly, so rename both together.
 */
data class Ratings(
    @field:c_2("hobbies")
    var hobbies: String? = null,
    @field:c_2("musicPreference")
    var musicPreference: String? = null,
    @field:c_2("readingPreference")
    var readingPreference: String? = null,
    @field:c_2("moviesPreference")
    var moviesPreference: String? = null,
    @field:c_2("sportsPreference")
    var sportsPreference: String? = null,
    @field:c_2("foodPreference")
    var foodPreference: String? = null,
    @field:c_2("dressPreference")
    var dressPreference: String? = null
)
