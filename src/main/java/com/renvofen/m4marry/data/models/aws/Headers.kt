package com.renvofen.m4marry.data.models.aws

import v8.c_2

/**
 * All values stay strings, including content-length, so parse before any numeric use.
 */
data class Headers(
    @c_2("date")
    val date: String? = null,
    @c_2("content-length")
    val contentLength: String? = null,
    @c_2("x-amzn-requestid")
    val xAmznRequestid: String? = null,
    @c_2("content-type")
    val contentType: String? = null,
    @c_2("connection")
    val connection: String? = null
)
