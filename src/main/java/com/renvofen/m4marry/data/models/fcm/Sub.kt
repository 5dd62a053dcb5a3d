package com.renvofen.m4marry.data.models.fcm

import v8.c_2

/**
 * Every field defaults to null, so callers must handle absent values.
 */
data class Sub(
    @c_2("id")
    var id: String? = null,

    @c_2("name")
    var name: String? = null,

    @c_2("identifier")
    var identifier: String? = null
    )
