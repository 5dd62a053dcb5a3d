/*
 * Wraps a single nullable "total" count that Gson parses from JSON.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class StarMatch(
    @SerializedName("total") val total: Int? = null
){

}
