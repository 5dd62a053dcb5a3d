/*
 * Holds nullable status, uri and thumbnail; only thumbnail names its Gson key explicitly.
 */
package com.renvofen.m4marry.data.models.profiledetail.mediaprotect

import com.google.gson.annotations.SerializedName

data class PrepareVideoDto(
    val status: String? = null,
    val uri: String? = null,
    @SerializedName("thumbnail") var thumbnail: String? = null,
)
