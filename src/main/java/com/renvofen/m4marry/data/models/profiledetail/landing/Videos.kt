/*
 * Gson model for a profile's video flag and thumbnail; absent keys stay null.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

data class Videos(
    @SerializedName("hasvideos")
    var hasvideos : Boolean? = null,

    @SerializedName("thumbnail")
    var thumbnail : String? = null
)
