/*
 * Pairs a nullable "total" count with an optional location text, both read from JSON.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class TotalCountModel(
    @SerializedName("total") var total: Int? = null,
    @SerializedName("locationText") var locationText: String? = null
)
