/*
 * Models a horoscope response as mutable, nullable properties that Gson fills from the JSON keys
 * named in each SerializedName, with birth and location details nested in AstroDetails.
 */
package com.renvofen.m4marry.data.models.myaccount.horoscope

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * An instance built with no arguments holds an empty AstroDetails in astroDetails, while every
 * other property starts null. showPrimaryHoroscope is a nullable Boolean, so callers must handle
 * null separately from false.
 */
data class HoroscopeResponse(
    @SerializedName("horoscope")
    var horoscope: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("horoscopeType")
    var horoscopeType: String? = null,
    @SerializedName("astroDetails")
    var astroDetails: AstroDetails? = AstroDetails(),
    @SerializedName("showPrimaryHoroscope")
    var showPrimaryHoroscope: Boolean? = null
){
    /**
     * Every value, including year, hour and latitude, is stored as a String, so callers must parse
     * them before doing arithmetic or building dates. Because every parameter defaults to null,
     * AstroDetails() creates a fully empty instance, which the outer class uses as its default.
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
    ) {
        /**
         * These body properties carry no SerializedName, start empty, and sit outside the constructor, so
         * the data class's equals, hashCode, toString and copy ignore them; a copy resets all four
         * to "".
         */
        var dateOfBirth: String = ""
        var timeOfBirth: String = ""
        var chartFormat: String = ""
        var language: String = ""
    }

}
