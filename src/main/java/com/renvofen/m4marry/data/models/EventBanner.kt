/*
 * Gson model of an event banner with mobile and tablet image and URL strings.
 */
package com.renvofen.m4marry.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EventBanner(
        @Expose @SerializedName("mobileImage") var mobileImage: String? = null,
        @Expose @SerializedName("tabletImage") var tabletImage: String? = null,
        @Expose @SerializedName("mobileUrl") var mobileUrl: String? = null,
        @Expose @SerializedName("tabletUrl") var tabletUrl: String? = null,
        @Expose @SerializedName("expiry") var expiry: String? = null,
        @Expose @SerializedName("id") var id: String? = null,
        @Expose @SerializedName("name") var name: String? = null,
        @Expose @SerializedName("type") var type: String? = null
)
