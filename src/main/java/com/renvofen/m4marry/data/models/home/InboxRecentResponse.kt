/*
 * Gson wrapper for the inbox array; both the list and each entry may be null.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class InboxRecentResponse(
    @field:SerializedName("inbox")
    val inbox: List<InboxItem?>? = null
)
