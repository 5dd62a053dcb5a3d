package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Both the list and each entry may be null, so callers must skip null items.
 */
data class InboxRecentResponse(
    @field:c_2("inbox")
    val inbox: List<InboxItem?>? = null
)
