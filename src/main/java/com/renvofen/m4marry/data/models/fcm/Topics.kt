package com.renvofen.m4marry.data.models.fcm

import v8.c_2

/**
 * Each topic keeps its sub entries here, empty by default.
 */
data class Topics(
    @c_2("name")
    var name: String? = null,

    @c_2("sub")
    var sub: ArrayList<Sub> = ArrayList()
)
