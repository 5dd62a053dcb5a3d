/*
 * Gson-mapped theme holding separate ios and android image sets, each left null when its JSON key
 * is absent.
 */
package com.renvofen.m4marry.data.models

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

data class FestiveListingTheme(

    @SerializedName("ios")
    @Expose
    var ios: FestiveIosAndroidTheme? = null,

    @SerializedName("android")
    @Expose
    var android: FestiveIosAndroidTheme? = null

)
