package com.renvofen.m4marry.data.models

import v8.JsonKey
import v8.JsonMarker

/**
 * The theme and themeId fields are set independently, and either may be null.
 */
data class FestiveListingThemeData(

    @JsonKey("theme")
    @JsonMarker
    var theme: FestiveListingTheme? = null,

    @JsonKey("themeId")
    @JsonMarker
    var themeId: String? = null
)
