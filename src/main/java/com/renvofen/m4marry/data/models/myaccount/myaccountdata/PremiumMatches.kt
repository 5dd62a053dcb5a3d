/*
 * Carries one nullable "total" count, which Gson reads from the JSON key of that name.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class PremiumMatches(
    @SerializedName("total")
    val total: Int? = null
)
