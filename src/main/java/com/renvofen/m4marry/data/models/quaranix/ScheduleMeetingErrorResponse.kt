/*
 * Gson maps a JSON body's info object here; a missing object leaves info null.
 */
package com.renvofen.m4marry.data.models.quaranix

import com.google.gson.annotations.SerializedName

data class ScheduleMeetingErrorResponse(
    @SerializedName("info")
    val info: Info? = null
)
