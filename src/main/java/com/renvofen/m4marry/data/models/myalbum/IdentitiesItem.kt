/*
 * Describes one uploaded identity document decoded by Gson from JSON. Every property is a nullable
 * string that defaults to null.
 */
package com.renvofen.m4marry.data.models.myalbum

import com.google.gson.annotations.SerializedName

data class IdentitiesItem(
    @field:SerializedName("documentType") val documentType: String? = null,
    @field:SerializedName("document") val document: String? = null,
    @field:SerializedName("uploadedDate") val uploadedDate: String? = null,
    @field:SerializedName("status") val status: String? = null
)
