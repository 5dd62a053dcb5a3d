/*
 * Gson fills code, message and type from matching JSON keys, leaving each null when its key is
 * absent.
 */
package com.renvofen.m4marry.data.models.quaranix

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName( "message")
    val message: String? = null,
    @SerializedName( "type")
    val type: String? = null
)
