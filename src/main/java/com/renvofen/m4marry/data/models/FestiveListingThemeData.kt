/*
 * Gson-mapped wrapper pairing a theme with its themeId string; both stay null if missing from the
 * JSON.
 */
package com.renvofen.m4marry.data.models

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class FestiveListingThemeData(

    @SerializedName("theme")
    @Expose
    var theme: FestiveListingTheme? = null,

    @SerializedName("themeId")
    @Expose
    var themeId: String? = null
)
