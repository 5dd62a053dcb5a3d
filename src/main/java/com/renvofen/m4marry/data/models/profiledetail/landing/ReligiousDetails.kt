package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Every property is nullable and defaults to null, so callers must handle absent values. Birth
 * date and time stay unparsed strings, and a null horoscopeProtected is neither true nor false.
 */
data class ReligiousDetails (

    @c_2("subCaste"      ) var subCaste      : String?  = null,
    @c_2("gothram"       ) var gothram       : String?  = null,
    @c_2("chovvaDosham"  ) var chovvaDosham  : String?  = null,
    @c_2("shuddhaJatakam") var shuddhaJatakam: String?  = null,
    @c_2("papaJatakam"   ) var papaJatakam   : String?  = null,
    @c_2("ornamentProfile") var ornamentProfile: String?  = null,
    @c_2("star"          ) var star          : String?  = null,
    @c_2("dateOfBirth"   ) var dateOfBirth   : String?  = null,
    @c_2("timeOfBirth"   ) var timeOfBirth   : String?  = null,
    @c_2("placeOfBirth"  ) var placeOfBirth  : String?  = null,
    @c_2("horoscopeProtected"  ) var horoscopeProtected : Boolean? = null,
    @c_2("horoscope"  ) var horoscope : String?  = null,

    @c_2("generatedHoroscope"  ) var generatedHoroscope: String?  = null,
    @c_2("primaryHoroscope"  ) var primaryHoroscope: String?  = null
)
