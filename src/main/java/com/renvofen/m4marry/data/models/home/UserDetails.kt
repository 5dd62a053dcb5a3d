/*
 * Holds one user's profile summary as Gson reads it from JSON, with each key bound by
 * @SerializedName to the property of the same name.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null. Only packageId
 * is numeric: age, photoProtected and the image fields arrive as strings.
 */
data class UserDetails(

		@SerializedName("motherTongue") val motherTongue: String? = null,

		@SerializedName("gender") val gender: String? = null,

		@SerializedName("profileThumbImages") val profileThumbImages: String? = null,

		@SerializedName("familyImagesThumb") val familyImagesThumb: String? = null,

		@SerializedName("profileStatus") val profileStatus: String? = null,

		@SerializedName("packageId") val packageId: Int? = null,

		@SerializedName("profileImage") val profileImage: String? = null,

		@SerializedName("imageStatus") val imageStatus: String? = null,

		@SerializedName("religion") val religion: String? = null,

		@SerializedName("currentLocation") val currentLocation: String? = null,

		@SerializedName("photoProtected") val photoProtected: String? = null,

		@SerializedName("profileId") val profileId: String? = null,

		@SerializedName("name") val name: String? = null,

		@SerializedName("packageName") val packageName: String? = null,

		@SerializedName("age") val age: String? = null
)
