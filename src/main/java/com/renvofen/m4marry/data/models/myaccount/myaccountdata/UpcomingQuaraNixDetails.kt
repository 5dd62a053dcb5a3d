/*
 * Holds a "total" that Gson reads as a String, not a number.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class UpcomingQuaraNixDetails(
    @SerializedName("total") val total: String? = null,
){

}
