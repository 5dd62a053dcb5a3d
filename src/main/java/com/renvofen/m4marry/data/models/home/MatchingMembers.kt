/*
 * Gson model with one nullable count read from the JSON key total.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class MatchingMembers(
    @field:SerializedName("total")
    val total: Int? = null
)
