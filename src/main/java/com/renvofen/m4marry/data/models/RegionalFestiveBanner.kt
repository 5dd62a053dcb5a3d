/*
 * Describes a banner parsed by Gson, with its URL, link type, action and action URL, and offers
 * string constants for link types and actions.
 */
package com.renvofen.m4marry.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegionalFestiveBanner(

    @Expose
    @SerializedName("url")
    var bannerUrl: String? = null,

    @Expose
    @SerializedName("linkType")
    var linkType: String? = null,

    @Expose
    @SerializedName("action")
    var action: String? = null,

    @Expose
    @SerializedName("actionUrl")
    var actionUrl: String? = null
) {
    companion object {
        const val LINK_INTERNAL = "internal"
        const val LINK_EXTERNAL = "external"
        const val ACTION_TYPE_WEB = "web"
        const val ACTION_TYPE_GALLERY = "gallery"
    }
}
