/*
 * Holds a name and value string pair, which Gson reads from the JSON keys "name" and "value".
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a missing key leaves its field null.
 */
data class NameValueModel(
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("value")
    var value: String? = null
)
