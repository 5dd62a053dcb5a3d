package com.renvofen.m4marry.data.models.quaranix

import v8.c_2

/**
 * Each field may be null; from and to are plain strings, not parsed times.
 */
data class ScheduleMeetingSuccessResponse(
    @c_2("msg")
    val msg: String? = null,
    @c_2("from")
    val from: String? = null,
    @c_2( "to")
    val to: String? = null,
)
