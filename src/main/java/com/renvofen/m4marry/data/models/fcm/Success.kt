/*
 * Gson model of a status code and message; both stay null when absent.
 */
package com.renvofen.m4marry.data.models.fcm

import com.google.gson.annotations.SerializedName

data class Success(
    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("message")
    var message: String? = null
)
