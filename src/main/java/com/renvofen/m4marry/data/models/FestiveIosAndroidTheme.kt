package com.renvofen.m4marry.data.models

import v8.JsonKey
import v8.JsonMarker

data class FestiveIosAndroidTheme(

    @JsonKey("contentBg")
    @JsonMarker
    var bgImage: String? = null,

    @JsonKey("bottomBg")
    @JsonMarker
    var bottomImage: String? = null,

    @JsonKey("topBg")
    @JsonMarker
    var topImage: String? = null

)
