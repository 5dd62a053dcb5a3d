/*
 * Gson model of shortlist counts for pending, yes, no and total, kept as nullable strings rather
 * than numbers.
 */
package com.renvofen.m4marry.data.models.royale

import com.google.gson.annotations.SerializedName

data class ShortList(
    @SerializedName("pending")
    val pending: String? = null,

    @SerializedName("yes")
    val yes: String? = null,

    @SerializedName("no")
    val no: String? = null,

    @SerializedName("total")
    val total: String? = null
)
