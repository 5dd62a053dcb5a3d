package com.renvofen.m4marry.data.models.aws

import v8.c_2

/**
 * statusCode is a nullable Int, so absence reads as null, not zero.
 */
data class Metadata(
    @c_2("headers")
    val headers: Headers? = null,
    @c_2("transferStats")
    val transferStats: TransferStats? = null,
    @c_2("statusCode")
    val statusCode: Int? = null,
    @c_2("effectiveUri")
    val effectiveUri: String? = null
)
