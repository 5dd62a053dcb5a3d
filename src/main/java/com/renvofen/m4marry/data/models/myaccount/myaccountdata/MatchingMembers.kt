/*
 * Carries the count of matching members, which is null when the key is absent.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class MatchingMembers(
    @SerializedName("total")
    val total: Int? = null
)
