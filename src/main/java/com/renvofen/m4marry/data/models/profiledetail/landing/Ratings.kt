package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Each preference is nullable and starts as null. Every SerializedName argument repeats its property name
 * exactly, so rename both together.
 */
data class Ratings(
    @field:SerializedName("hobbies")
    var hobbies: String? = null,
    @field:SerializedName("musicPreference")
    var musicPreference: String? = null,
    @field:SerializedName("readingPreference")
    var readingPreference: String? = null,
    @field:SerializedName("moviesPreference")
    var moviesPreference: String? = null,
    @field:SerializedName("sportsPreference")
    var sportsPreference: String? = null,
    @field:SerializedName("foodPreference")
    var foodPreference: String? = null,
    @field:SerializedName("dressPreference")
    var dressPreference: String? = null
)
