package com.renvofen.m4marry.data.models.royale

import v8.JsonKey

/**
 * Counts arrive as Strings, unlike Messages; convert before doing arithmetic.
 */
data class ShortList(
    @JsonKey("pending")
    val pending: String? = null,

    @JsonKey("yes")
    val yes: String? = null,

    @JsonKey("no")
    val no: String? = null,

    @JsonKey("total")
    val total: String? = null
)
