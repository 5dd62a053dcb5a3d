/*
 * Gson fills msg, from and to from matching JSON keys, and any missing key leaves that property
 * null.
 */
package com.renvofen.m4marry.data.models.quaranix

import com.google.gson.annotations.SerializedName

data class ScheduleMeetingSuccessResponse(
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("from")
    val from: String? = null,
    @SerializedName( "to")
    val to: String? = null,
)
