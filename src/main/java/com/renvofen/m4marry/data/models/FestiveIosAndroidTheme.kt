/*
 * Gson-mapped set of three image strings, read from the JSON keys contentBg, bottomBg and topBg
 * into differently named properties.
 */
package com.renvofen.m4marry.data.models

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class FestiveIosAndroidTheme(

    @SerializedName("contentBg")
    @Expose
    var bgImage: String? = null,

    @SerializedName("bottomBg")
    @Expose
    var bottomImage: String? = null,

    @SerializedName("topBg")
    @Expose
    var topImage: String? = null

)
