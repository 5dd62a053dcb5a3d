package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * views maps string keys to string lists and is reassignable.
 */
data class ProfileActivityResponse(

    @c_2("header")
    val header: Header? = null,

    @c_2("views")
    var views: Map<String, ArrayList<String>>? = null,

)
