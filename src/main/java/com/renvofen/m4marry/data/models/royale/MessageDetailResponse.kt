/*
 * Wraps the message list, which is null when absent rather than empty.
 */
package com.renvofen.m4marry.data.models.royale

data class MessageDetailResponse(
    val messages: List<MessageDetail>? = null
)
