/*
 * Gson model of a named topic group holding its list of subtopic entries.
 */
package com.renvofen.m4marry.data.models.fcm

import com.google.gson.annotations.SerializedName

data class Topics(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("sub")
    var sub: ArrayList<Sub> = ArrayList()
)
