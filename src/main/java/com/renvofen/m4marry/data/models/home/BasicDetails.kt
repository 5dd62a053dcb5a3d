/*
 * Holds one member's basic profile, as shown on the home screen, filled from a JSON object by
 * Gson. Each property is bound to its JSON key through SerializedName, so renaming a Kotlin
 * property does not change the key it reads. The class only carries data and has no behaviour;
 * callers read whichever fields they need and must handle null for every one of them.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also gives the class a no-argument constructor. A
 * key that is missing or JSON null leaves its field null. Flags, ids, age and height all arrive as
 * strings, and the code shown never parses them; packageId is the only numeric field, so a
 * non-numeric value for that key makes Gson fail to parse the object.
 */
data class BasicDetails(
	@SerializedName("lastLogin")
	val lastLogin: String? = null,
	@SerializedName("country")
	val country: String? = null,
	@SerializedName("registrationStatus")
	val registrationStatus: String? = null,
	@SerializedName("motherTongue")
	val motherTongue: String? = null,
	@SerializedName("education")
	val education: String? = null,
	@SerializedName("occupation")
	val occupation: String? = null,
	@SerializedName("gender")
	val gender: String? = null,
	@SerializedName("locationText")
	val locationText: String? = null,
	@SerializedName("familyImagesThumb")
	val familyImagesThumb: String? = null,
	@SerializedName("profileStatus")
	val profileStatus: String? = null,
	@SerializedName("profileImagesThumb")
	val profileImagesThumb: String? = null,
	@SerializedName("profileImage")
	val profileImage: String? = null,
	@SerializedName("lastLoginDate")
	val lastLoginDate: String? = null,
	@SerializedName("imageStatus")
	val imageStatus: String? = null,
	@SerializedName("accountStatus")
	val accountStatus: String? = null,
	@SerializedName("mailAlerts")
	val mailAlerts: String? = null,
	@SerializedName("educationId")
	val educationId: String? = null,
	@SerializedName("occupationId")
	val occupationId: String? = null,
	@SerializedName("locationId")
	val locationId: String? = null,
	@SerializedName("id")
	val id: String? = null,
	@SerializedName("packageName")
	val packageName: String? = null,
	@SerializedName("isApproved")
	val isApproved: String? = null,
	@SerializedName("height")
	val height: String? = null,
	@SerializedName("isCompleted")
	val isCompleted: String? = null,
	@SerializedName("profileThumbImages")
	val profileThumbImages: String? = null,
	@SerializedName("caste")
	val caste: String? = null,
	@SerializedName("accountType")
	val accountType: String? = null,
	@SerializedName("packageId")
	val packageId: Int? = null,
	@SerializedName("countryLivingIn")
	val countryLivingIn: String? = null,
	@SerializedName("religion")
	val religion: String? = null,
	@SerializedName("currentLocation")
	val currentLocation: String? = null,
	@SerializedName("emailVerified")
	val emailVerified: String? = null,
	@SerializedName("photoProtected")
	val photoProtected: String? = null,
	@SerializedName("name")
	val name: String? = null,
	@SerializedName("age")
	val age: String? = null,
	@SerializedName("username")
	val username: String? = null
)
