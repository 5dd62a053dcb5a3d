/*
 * Gson model of message counts by read, unread and awaiting-reply status; any JSON key that is
 * absent leaves its count null.
 */
package com.renvofen.m4marry.data.models.royale

import com.google.gson.annotations.SerializedName

data class Messages(
    @SerializedName("read")
    val read: Int? = null,

    @SerializedName("unread")
    val unread: Int? = null,

    @SerializedName("awaitingReply")
    val awaitingReply: Int? = null
)
