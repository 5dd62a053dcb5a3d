/*
 * Gson model of response headers keyed by their lowercase HTTP names; every value, including
 * content-length, is kept as a nullable string.
 */
package com.renvofen.m4marry.data.models.aws

import com.google.gson.annotations.SerializedName

data class Headers(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("content-length")
    val contentLength: String? = null,
    @SerializedName("x-amzn-requestid")
    val xAmznRequestid: String? = null,
    @SerializedName("content-type")
    val contentType: String? = null,
    @SerializedName("connection")
    val connection: String? = null
)
