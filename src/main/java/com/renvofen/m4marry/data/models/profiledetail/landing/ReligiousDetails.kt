/*
 * Holds a profile's religious and birth fields as Gson maps them from JSON, each key fixed by its
 * @SerializedName. Every field is nullable with a null default, so a key missing from the payload
 * stays null and the class can be built with no arguments.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Date, time and place of birth stay as raw unparsed strings; horoscopeProtected is the only
 * non-string field, a nullable Boolean.
 */
data class ReligiousDetails (

    @SerializedName("subCaste"      ) var subCaste      : String?  = null,
    @SerializedName("gothram"       ) var gothram       : String?  = null,
    @SerializedName("chovvaDosham"  ) var chovvaDosham  : String?  = null,
    @SerializedName("shuddhaJatakam") var shuddhaJatakam: String?  = null,
    @SerializedName("papaJatakam"   ) var papaJatakam   : String?  = null,
    @SerializedName("ornamentProfile") var ornamentProfile: String?  = null,
    @SerializedName("star"          ) var star          : String?  = null,
    @SerializedName("dateOfBirth"   ) var dateOfBirth   : String?  = null,
    @SerializedName("timeOfBirth"   ) var timeOfBirth   : String?  = null,
    @SerializedName("placeOfBirth"  ) var placeOfBirth  : String?  = null,
    @SerializedName("horoscopeProtected"  ) var horoscopeProtected : Boolean? = null,
    @SerializedName("horoscope"  ) var horoscope : String?  = null,

    @SerializedName("generatedHoroscope"  ) var generatedHoroscope: String?  = null,
    @SerializedName("primaryHoroscope"  ) var primaryHoroscope: String?  = null
)
