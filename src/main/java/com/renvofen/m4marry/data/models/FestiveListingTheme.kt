package com.renvofen.m4marry.data.models

import v8.JsonKey
import v8.JsonMarker

/**
 * Either platform theme may be absent, because both default to null.
 */
data class FestiveListingTheme(

    @JsonKey("ios")
    @JsonMarker
    var ios: FestiveIosAndroidTheme? = null,

    @JsonKey("android")
    @JsonMarker
    var android: FestiveIosAndroidTheme? = null

)
