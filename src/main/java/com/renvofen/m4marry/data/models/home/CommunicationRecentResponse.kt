package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * All fields are nullable and default to null, so callers must handle any of them being absent.
 */
data class CommunicationRecentResponse(
    @c_2("total")
    val total: Int? = null,
    @c_2("totalPages")
    val totalPages: Int? = null,
    @c_2("count")
    val count: Int? = null,
    @c_2("messages")
    val messages: List<MessagesItem>? = null,
    @c_2("ipCount")
    val ipCount: Int? = null,
    @c_2("page")
    val page: Int? = null
)
