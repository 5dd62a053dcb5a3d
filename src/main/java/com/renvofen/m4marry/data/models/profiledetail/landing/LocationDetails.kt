package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable string defaulting to null; each SerializedName name equals its property name.
 */
data class LocationDetails(

    @SerializedName("countryLivingIn")
    var countryLivingIn: String? = null,

    @SerializedName("currentLocation")
    var currentLocation: String? = null,

    @SerializedName("permanentLocation")
    var permanentLocation: String? = null,

    @SerializedName("nativePlace")
    var nativePlace: String? = null,

    @SerializedName("residentialStatus")
    var residentialStatus: String? = null,

    @SerializedName("belongsTo")
    var belongsTo: String? = null,

    @SerializedName("parentLocation")
    var parentLocation: String? = null
)
