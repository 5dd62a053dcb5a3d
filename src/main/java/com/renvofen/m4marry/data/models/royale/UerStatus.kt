/*
 * Holds the pending, accepted, rejected and total counts as nullable Strings mapped to Gson field
 * names; each one defaults to null.
 */
package com.renvofen.m4marry.data.models.royale

import com.google.gson.annotations.SerializedName

data class UerStatus(
    @SerializedName("pending")
    val pending: String?=null,
    @SerializedName("accepted")
    val accepted: String?=null,
    @SerializedName("rejected")
    val rejected: String?=null,
    @SerializedName("total")
    val total: String?=null,
)
