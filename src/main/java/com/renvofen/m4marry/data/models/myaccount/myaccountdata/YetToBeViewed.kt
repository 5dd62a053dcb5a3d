/*
 * Holds one nullable "total" count read from JSON by Gson.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class YetToBeViewed(
    @SerializedName("total") val total: Int? = null,
){

}
