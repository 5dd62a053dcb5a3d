/*
 * Holds one nullable count that Gson reads from the "total" key.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class MutualMatches(
    @SerializedName("total")
 val total: Int? = null
)
