/*
 * Pairs the latest horoscope record with a list of older ones for Gson mapping.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

/**
 * latest starts as an empty Latest, older as null.
 */
data class HoroscopeDetails(
    @SerializedName("latest")
    var latest: Latest? = Latest(),

    @SerializedName("older")
    var older: ArrayList<Older>? = null
)
