package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * success defaults to null, so callers must check it before use.
 */
data class CommonSuccessResponse(

    @field:c_2("success")
    val success: Success? = null
)
