/*
 * Holds a JSON payload that Gson fills by matching each @SerializedName key to a property, with a
 * nested object for the birth details. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves its property null, and readers must check each value before use.
 */
package com.renvofen.m4marry.data.models.myaccount

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. The properties are var, so they can be changed after parsing.
 */
data class LorbeNoProfileDto(

    @SerializedName("horoMatchLeft")
    var horoMatchLeft: String? = null,

    @SerializedName("astroDetails")
    var astroDetails: AstroDetails? = null,

    @SerializedName("matchReport")
    var matchReport: String? = null
) {

    /**
     * Dates, times and coordinates are all kept as Strings, so any numeric use needs the caller to
     * parse them first.
     */
    data class AstroDetails(

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("year")
        var year: String? = null,

        @SerializedName("month")
        var month: String? = null,

        @SerializedName("day")
        var day: String? = null,

        @SerializedName("birthTimeCorrection")
        var birthTimeCorrection: String? = null,

        @SerializedName("placeOfBirth")
        var placeOfBirth: String? = null,

        @SerializedName("long1")
        var long1: String? = null,

        @SerializedName("long2")
        var long2: String? = null,

        @SerializedName("long3")
        var long3: String? = null,

        @SerializedName("longitude")
        var longitude: String? = null,

        @SerializedName("lat1")
        var lat1: String? = null,

        @SerializedName("lat2")
        var lat2: String? = null,

        @SerializedName("lat3")
        var lat3: String? = null,

        @SerializedName("latitude")
        var latitude: String? = null,

        @SerializedName("time24")
        var time24: String? = null,

        @SerializedName("hour")
        var hour: String? = null,

        @SerializedName("minute")
        var minute: String? = null,

        @SerializedName("second")
        var second: String? = null,

        @SerializedName("period")
        var period: String? = null,

        @SerializedName("tZone")
        var tZone: String? = null,

        @SerializedName("tZoneDir")
        var tZoneDir: String? = null,

        @SerializedName("timeZone")
        var timeZone: String? = null
    )
}
