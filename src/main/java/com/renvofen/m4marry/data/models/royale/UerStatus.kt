package com.renvofen.m4marry.data.models.royale

import v8.c_2

/**
 * Every count is a nullable String defaulting to null, so UerStatus() holds no values.
 */
data class UerStatus(
    @c_2("pending")
    val pending: String?=null,
    @c_2("accepted")
    val accepted: String?=null,
    @c_2("rejected")
    val rejected: String?=null,
    @c_2("total")
    val total: String?=null,
)
