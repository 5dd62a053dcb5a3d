/*
 * Holds a photo view count reply read by Gson: a total, a type string and the view entries as
 * strings.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

data class PhotoViewCountResponse(

    @SerializedName("total")
	val total: Int? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("views")
    var views: ArrayList<String>? = null,
)
