package com.renvofen.m4marry.data.models

import v8.a_2
import v8.c_2

data class RegionalFestiveBanner(

    @a_2
    @c_2("url")
    var bannerUrl: String? = null,

    @a_2
    @c_2("linkType")
    var linkType: String? = null,

    @a_2
    @c_2("action")
    var action: String? = null,

    @a_2
    @c_2("actionUrl")
    var actionUrl: String? = null
) {
    /**
     * Values for linkType (LINK_*) and action (ACTION_TYPE_*). The fields stay plain nullable
     * strings, so other values are not rejected.
     */
    companion object {
        const val LINK_INTERNAL = "internal"
        const val LINK_EXTERNAL = "external"
        const val ACTION_TYPE_WEB = "web"
        const val ACTION_TYPE_GALLERY = "gallery"
    }
}
