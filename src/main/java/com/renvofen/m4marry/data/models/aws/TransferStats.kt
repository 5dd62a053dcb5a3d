/*
 * Holds an untyped http list, so Gson builds its elements as generic maps, lists, numbers or
 * strings.
 */
package com.renvofen.m4marry.data.models.aws

import com.google.gson.annotations.SerializedName

data class TransferStats(
    @SerializedName("http")
    val http: List<Any?>? = null
)
