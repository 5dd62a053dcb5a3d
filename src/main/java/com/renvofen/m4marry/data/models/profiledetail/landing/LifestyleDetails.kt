/*
 * Gson-mapped diet, smoking and drinking strings; each is nullable and stays null when its JSON
 * key is absent.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

data class LifestyleDetails(
    @SerializedName("diet")
    var diet: String? = null,
    @SerializedName("smokingHabit")
    var smokingHabit: String? = null,
    @SerializedName("drinkingHabit")
    var drinkingHabit: String? = null
)
