/*
 * Maps a paged message-list JSON response through Gson using the SerializedName keys; every field
 * is nullable, and absent keys stay null.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class CommunicationRecentResponse(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("messages")
    val messages: List<MessagesItem>? = null,
    @SerializedName("ipCount")
    val ipCount: Int? = null,
    @SerializedName("page")
    val page: Int? = null
)
