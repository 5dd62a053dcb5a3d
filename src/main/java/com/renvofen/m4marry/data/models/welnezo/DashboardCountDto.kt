/*
 * Holds dashboard counts parsed by Gson, with @SerializedName mapping the JSON keys to readable
 * property names. Every field is nullable with a null default, so absent keys stay null.
 */
package com.renvofen.m4marry.data.models.welnezo

import com.google.gson.annotations.SerializedName

data class DashboardCountDto(
    @SerializedName("DSContactViewed") val contactViewed: String? = null,
    @SerializedName("SLProfileCnt") val shortListProfileCount: ShortListProfileCount? = null,
    @SerializedName("messageCnt") val messageCount: MessageCount? = null
) {
    /**
     * The pending, yes and no counts are Strings while total is an Int, so callers must parse them
     * before doing arithmetic.
     */
    data class ShortListProfileCount(
        val pending: String? = null,
        val yes: String? = null,
        val no: String? = null,
        val total: Int? = null
    )

    data class MessageCount(
        val read: Int? = null,
        val unread: Int? = null,
        val awaitingReply: Int? = null
    )
}
