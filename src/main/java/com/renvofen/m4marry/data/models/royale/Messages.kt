package com.renvofen.m4marry.data.models.royale

import v8.JsonKey

/**
 * Counts are nullable Ints, so an absent count is not zero.
 */
data class Messages(
    @JsonKey("read")
    val read: Int? = null,

    @JsonKey("unread")
    val unread: Int? = null,

    @JsonKey("awaitingReply")
    val awaitingReply: Int? = null
)
