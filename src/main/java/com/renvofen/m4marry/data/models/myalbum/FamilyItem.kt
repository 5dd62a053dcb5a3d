/*
 * Holds one album image entry decoded by Gson. Each property maps to the JSON key named in its
 * SerializedName, and every field is nullable with a default of null.
 */
package com.renvofen.m4marry.data.models.myalbum

import com.google.gson.annotations.SerializedName

data class FamilyItem(
    @field:SerializedName("image") val image: String? = null,
    @field:SerializedName("thumb") val thumb: String? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("approved") val approved: String? = null,
    @field:SerializedName("rank") val rank: String? = null,
    @field:SerializedName("imageType") val imageType: String? = null
)
