/*
 * Holds one matched profile as Gson maps it from JSON. Every field is nullable and defaults to
 * null, so any key missing from the payload stays null.
 */
package com.renvofen.m4marry.data.models.profiledetail

import com.google.gson.annotations.SerializedName

data class ProfileMatches(
    @field: SerializedName("id") var id: Int? = null,
    @field: SerializedName("name") var name: String? = null,
    @field: SerializedName("age") var age: Int? = null,
    @field: SerializedName("gender") var gender: String? = null,
    @field: SerializedName("imageStatus") var imageStatus: String? = null,
    @field: SerializedName("profileImageStatus") var profileImageStatus: String? = null,
    @field: SerializedName("online") var online: Boolean? = null,
    @field: SerializedName("favourite") var favourite: Int? = null,
    @field: SerializedName("images") var images: String? = null,
    @field: SerializedName("occupation") var occupation: String? = null
)
