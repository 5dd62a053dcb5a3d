package com.renvofen.m4marry.data.models.aws

import v8.c_2

/**
 * Elements are untyped and may be null, so check each before casting.
 */
data class TransferStats(
    @c_2("http")
    val http: List<Any?>? = null
)
