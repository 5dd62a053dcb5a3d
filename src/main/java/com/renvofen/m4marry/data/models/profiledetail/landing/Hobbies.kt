/*
 * Maps a profile's hobbies section with Gson into seven lists, each under its own JSON key and
 * each holding items of the same shape. A key missing from the JSON leaves its list null, which is
 * not the same as an empty list.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class Hobbies(
    @SerializedName("hobbies")
    var hobbies: ArrayList<HobbiesItem>? = null,
    @SerializedName("moviesPreference")
    var moviesPreference: ArrayList<HobbiesItem>? = null,
    @SerializedName("foodPreference")
    var foodPreference: ArrayList<HobbiesItem>? = null,
    @SerializedName("musicPreference")
    var musicPreference: ArrayList<HobbiesItem>? = null,
    @SerializedName("dressPreference")
    var dressPreference: ArrayList<HobbiesItem>? = null,
    @SerializedName("readingPreference")
    var readingPreference: ArrayList<HobbiesItem>? = null,
    @SerializedName("sportsPreference")
    var sportsPreference: ArrayList<HobbiesItem>? = null
) {
    /**
     * Name, id and rating are all held as strings, so a rating is never parsed as a number here,
     * and any of the three can be null.
     */
    data class HobbiesItem(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("rating")
        var rating: String? = null
    )
}
