/*
 * Gson root for profile status, pairing the per-entry data list with the summary header.
 */
package com.renvofen.m4marry.data.models.profilestatus

import com.google.gson.annotations.SerializedName

data class ProfileStatusDto(
    @SerializedName("data") val data: List<DataItem>? = null,
    @SerializedName("header") val header: Header? = null
)
