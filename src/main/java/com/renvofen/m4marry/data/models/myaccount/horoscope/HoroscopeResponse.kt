package com.renvofen.m4marry.data.models.myaccount.horoscope

import v8.JsonKey

data class HoroscopeResponse(
    @JsonKey("horoscope")
    var horoscope: String? = null,
    @JsonKey("status")
    var status: String? = null,
    @JsonKey("path")
    var path: String? = null,
    @JsonKey("horoscopeType")
    var horoscopeType: String? = null,
    @JsonKey("astroDetails")
    var astroDetails: AstroDetails? = AstroDetails(),
    @JsonKey("showPrimaryHoroscope")
    var showPrimaryHoroscope: Boolean? = null
){
    data class AstroDetails(
        @JsonKey("name")
        var name: String? = null,
        @JsonKey("year")
        var year: String? = null,
        @JsonKey("month")
        var month: String? = null,
        @JsonKey("day")
        var day: String? = null,
        @JsonKey("birthTimeCorrection")
        var birthTimeCorrection: String? = null,
        @JsonKey("placeOfBirth")
        var placeOfBirth: String? = null,
        @JsonKey("long1")
        var long1: String? = null,
        @JsonKey("long2")
        var long2: String? = null,
        @JsonKey("long3")
        var long3: String? = null,
        @JsonKey("longitude")
        var longitude: String? = null,
        @JsonKey("lat1")
        var lat1: String? = null,
        @JsonKey("lat2")
        var lat2: String? = null,
        @JsonKey("lat3")
        var lat3: String? = null,
        @JsonKey("latitude")
        var latitude: String? = null,
        @JsonKey("time24")
        var time24: String? = null,
        @JsonKey("hour")
        var hour: String? = null,
        @JsonKey("minute")
        var minute: String? = null,
        @JsonKey("second")
        var second: String? = null,
        @JsonKey("period")
        var period: String? = null,
        @JsonKey("tZone")
        var tZone: String? = null,
        @JsonKey("tZoneDir")
        var tZoneDir: String? = null,
        @JsonKey("timeZone")
        var timeZone: String? = null
    ) {
        /**
         * These body properties carry no JsonKey, start empty, and sit outside the constructor, so
         * the data class's equals, hashCode, toString and copy ignore them; a copy resets all four
         * to "".
         */
        var dateOfBirth: String = ""
        var timeOfBirth: String = ""
        var chartFormat: String = ""
        var language: String = ""
    }

}
