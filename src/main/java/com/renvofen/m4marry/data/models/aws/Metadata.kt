/*
 * Read from the @metadata key: nested headers and transfer stats, plus a numeric status code and
 * effective URI, all nullable.
 */
package com.renvofen.m4marry.data.models.aws

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("headers")
    val headers: Headers? = null,
    @SerializedName("transferStats")
    val transferStats: TransferStats? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("effectiveUri")
    val effectiveUri: String? = null
)
