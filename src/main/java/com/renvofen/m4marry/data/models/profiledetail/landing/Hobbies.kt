package com.renvofen.m4marry.data.models.profiledetail.landing

import java.util.ArrayList

import v8.c_2

/**
 * Each list defaults to null, so a missing category differs from an empty one.
 */
data class Hobbies(
    @c_2("hobbies")
    var hobbies: ArrayList<HobbiesItem>? = null,
    @c_2("moviesPreference")
    var moviesPreference: ArrayList<HobbiesItem>? = null,
    @c_2("foodPreference")
    var foodPreference: ArrayList<HobbiesItem>? = null,
    @c_2("musicPreference")
    var musicPreference: ArrayList<HobbiesItem>? = null,
    @c_2("dressPreference")
    var dressPreference: ArrayList<HobbiesItem>? = null,
    @c_2("readingPreference")
    var readingPreference: ArrayList<HobbiesItem>? = null,
    @c_2("sportsPreference")
    var sportsPreference: ArrayList<HobbiesItem>? = null
) {
    /**
     * id and rating stay Strings; any numeric use needs parsing.
     */
    data class HobbiesItem(
        @c_2("name")
        var name: String? = null,
        @c_2("id")
        var id: String? = null,
        @c_2("rating")
        var rating: String? = null
    )
}
