package com.renvofen.m4marry.data.models.myaccount

import v8.c_2

/**
 * Every property defaults to null, so the class has a no-argument constructor, and any key missing
 * from the source leaves its property null instead of failing.
 */
data class LorbeNoProfileDto(

    @c_2("horoMatchLeft")
    var horoMatchLeft: String? = null,

    @c_2("astroDetails")
    var astroDetails: AstroDetails? = null,

    @c_2("matchReport")
    var matchReport: String? = null
) {

    /**
     * Dates, times and coordinates are all held as strings, so callers must parse them and handle
     * null or malformed text. Nothing here keeps long1 to long3 consistent with longitude, or lat1
     * to lat3 with latitude.
     */
    data class AstroDetails(

        @c_2("name")
        var name: String? = null,

        @c_2("year")
        var year: String? = null,

        @c_2("month")
        var month: String? = null,

        @c_2("day")
        var day: String? = null,

        @c_2("birthTimeCorrection")
        var birthTimeCorrection: String? = null,

        @c_2("placeOfBirth")
        var placeOfBirth: String? = null,

        @c_2("long1")
        var long1: String? = null,

        @c_2("long2")
        var long2: String? = null,

        @c_2("long3")
        var long3: String? = null,

        @c_2("longitude")
        var longitude: String? = null,

        @c_2("lat1")
        var lat1: String? = null,

        @c_2("lat2")
        var lat2: String? = null,

        @c_2("lat3")
        var lat3: String? = null,

        @c_2("latitude")
        var latitude: String? = null,

        @c_2("time24")
        var time24: String? = null,

        @c_2("hour")
        var hour: String? = null,

        @c_2("minute")
        var minute: String? = null,

        @c_2("second")
        var second: String? = null,

        @c_2("period")
        var period: String? = null,

        @c_2("tZone")
        var tZone: String? = null,

        @c_2("tZoneDir")
        var tZoneDir: String? = null,

        @c_2("timeZone")
        var timeZone: String? = null
    )
}
