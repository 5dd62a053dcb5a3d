/*
 * Gson model of one subtopic entry, with id, name and identifier, each null when absent.
 */
package com.renvofen.m4marry.data.models.fcm

import com.google.gson.annotations.SerializedName

data class Sub(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("identifier")
    var identifier: String? = null
    )
