/*
 * Wraps one Gson-mapped "total" count, which stays null when the JSON omits it.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class NewMatches(
    @SerializedName("total")
    val total: Int? = null
)
