/*
 * Gson-mapped name/value entry with a user string and a nullable match flag; every field defaults
 * to null.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

data class NameValueMatchModel(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: String? = null,
    @SerializedName("user")
    var user: String? = null,
    @SerializedName("match")
    var match: Boolean? = null
)
