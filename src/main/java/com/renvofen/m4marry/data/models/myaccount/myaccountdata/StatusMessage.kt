/*
 * Carries subscription text, subtext, an empty-text flag and an integer expiry parsed from JSON.
 * Any missing key leaves its field null.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class StatusMessage(
    @SerializedName("subscribeText") var subscribeText: String? = null,
    @SerializedName("subscribeSubText") var subscribeSubText: String? = null,
    @SerializedName("textEmpty") var textEmpty: Boolean? = null,
    @SerializedName("expiry") var expiry: Int? = null
){
}
