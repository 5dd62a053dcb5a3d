package com.renvofen.m4marry.data.models.royallisting

import v8.c_2

/**
 * The total is kept as a String, not a number. Both lists, and any item in them, may be null.
 */
data class RoyalShortlistPagingResponse(
    @c_2("total")
    val total:String? = null,
    @c_2("shortlisted")
    val shortlisted: List<ShortlistedItem?>? = null,
    @c_2("messages")
    val messages: List<ShortlistedItem?>? = null


)
