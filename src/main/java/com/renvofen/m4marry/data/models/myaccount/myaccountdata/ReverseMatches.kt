/*
 * Holds one nullable "total" count that Gson reads from JSON.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class ReverseMatches(
    @SerializedName("total") val total: Int? = null,
){

}
