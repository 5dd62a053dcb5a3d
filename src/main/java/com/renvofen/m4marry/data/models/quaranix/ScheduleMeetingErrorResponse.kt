package com.renvofen.m4marry.data.models.quaranix

import v8.c_2

/**
 * info may be null, so check it before reading its code or message.
 */
data class ScheduleMeetingErrorResponse(
    @c_2("info")
    val info: Info? = null
)
