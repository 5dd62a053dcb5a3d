package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Every property is nullable and defaults to null, so an all-null instance can be built with no
 * arguments, and any value may be absent. Only packageId is an Int. Flags such as isApproved,
 * emailVerified and photoProtected, and numbers such as age and height, are kept as Strings, so
 * they must be compared or parsed as text.
 */
data class BasicDetails(
	@c_2("lastLogin")
	val lastLogin: String? = null,
	@c_2("country")
	val country: String? = null,
	@c_2("registrationStatus")
	val registrationStatus: String? = null,
	@c_2("motherTongue")
	val motherTongue: String? = null,
	@c_2("education")
	val education: String? = null,
	@c_2("occupation")
	val occupation: String? = null,
	@c_2("gender")
	val gender: String? = null,
	@c_2("locationText")
	val locationText: String? = null,
	@c_2("familyImagesThumb")
	val familyImagesThumb: String? = null,
	@c_2("profileStatus")
	val profileStatus: String? = null,
	@c_2("profileImagesThumb")
	val profileImagesThumb: String? = null,
	@c_2("profileImage")
	val profileImage: String? = null,
	@c_2("lastLoginDate")
	val lastLoginDate: String? = null,
	@c_2("imageStatus")
	val imageStatus: String? = null,
	@c_2("accountStatus")
	val accountStatus: String? = null,
	@c_2("mailAlerts")
	val mailAlerts: String? = null,
	@c_2("educationId")
	val educationId: String? = null,
	@c_2("occupationId")
	val occupationId: String? = null,
	@c_2("locationId")
	val locationId: String? = null,
	@c_2("id")
	val id: String? = null,
	@c_2("packageName")
	val packageName: String? = null,
	@c_2("isApproved")
	val isApproved: String? = null,
	@c_2("height")
	val height: String? = null,
	@c_2("isCompleted")
	val isCompleted: String? = null,
	@c_2("profileThumbImages")
	val profileThumbImages: String? = null,
	@c_2("caste")
	val caste: String? = null,
	@c_2("accountType")
	val accountType: String? = null,
	@c_2("packageId")
	val packageId: Int? = null,
	@c_2("countryLivingIn")
	val countryLivingIn: String? = null,
	@c_2("religion")
	val religion: String? = null,
	@c_2("currentLocation")
	val currentLocation: String? = null,
	@c_2("emailVerified")
	val emailVerified: String? = null,
	@c_2("photoProtected")
	val photoProtected: String? = null,
	@c_2("name")
	val name: String? = null,
	@c_2("age")
	val age: String? = null,
	@c_2("username")
	val username: String? = null
)
