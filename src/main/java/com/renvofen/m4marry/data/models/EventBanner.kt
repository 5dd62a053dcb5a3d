package com.renvofen.m4marry.data.models

import v8.a_2
import v8.c_2

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; expiry stays
 * a raw string.
 */
data class EventBanner(
        @a_2 @c_2("mobileImage") var mobileImage: String? = null,
        @a_2 @c_2("tabletImage") var tabletImage: String? = null,
        @a_2 @c_2("mobileUrl") var mobileUrl: String? = null,
        @a_2 @c_2("tabletUrl") var tabletUrl: String? = null,
        @a_2 @c_2("expiry") var expiry: String? = null,
        @a_2 @c_2("id") var id: String? = null,
        @a_2 @c_2("name") var name: String? = null,
        @a_2 @c_2("type") var type: String? = null
)
