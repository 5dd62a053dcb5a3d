package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * views is a var and can be reassigned after construction.
 */
data class PhotoViewCountResponse(

    @c_2("total")
	val total: Int? = null,

    @c_2("type")
    val type: String? = null,

    @c_2("views")
    var views: ArrayList<String>? = null,
)
