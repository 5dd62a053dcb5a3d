package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.JsonKey

/**
 * Every field is a nullable string defaulting to null; each JsonKey name equals its property name.
 */
data class LocationDetails(

    @JsonKey("countryLivingIn")
    var countryLivingIn: String? = null,

    @JsonKey("currentLocation")
    var currentLocation: String? = null,

    @JsonKey("permanentLocation")
    var permanentLocation: String? = null,

    @JsonKey("nativePlace")
    var nativePlace: String? = null,

    @JsonKey("residentialStatus")
    var residentialStatus: String? = null,

    @JsonKey("belongsTo")
    var belongsTo: String? = null,

    @JsonKey("parentLocation")
    var parentLocation: String? = null
)
