/*
 * Gson-mapped summary of one listed profile; every field is nullable and defaults to null, so a
 * missing JSON key simply leaves that field empty.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id maps to topListId; lastLogin, createdOn and the location fields stay raw strings
 * exactly as received.
 */
data class TopListsItem(

    @field:SerializedName("countryLiving") val countryLiving: String? = null,

    @field:SerializedName("lastLogin") val lastLogin: String? = null,

    @field:SerializedName("occupation") val occupation: String? = null,

    @field:SerializedName("gender") val gender: String? = null,

    @field:SerializedName("profileImageStatus") val profileImageStatus: String? = null,

    @field:SerializedName("name") val name: String? = null,

    @field:SerializedName("id") val topListId: Int? = null,

    @field:SerializedName("createdOn") val createdOn: String? = null,

    @field:SerializedName("profileMainThumbImage") val profileMainThumbImage: String? = null,

    @field:SerializedName("age") val age: Int? = null,

    @field:SerializedName("currentLocation") val currentLocation: String? = null
)
