package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Every property is nullable and defaults to null, so an instance can be built with none set and
 * readers must null-check each. Note that age is a String while packageId is an Int.
 */
data class UserDetails(

		@c_2("motherTongue") val motherTongue: String? = null,

		@c_2("gender") val gender: String? = null,

		@c_2("profileThumbImages") val profileThumbImages: String? = null,

		@c_2("familyImagesThumb") val familyImagesThumb: String? = null,

		@c_2("profileStatus") val profileStatus: String? = null,

		@c_2("packageId") val packageId: Int? = null,

		@c_2("profileImage") val profileImage: String? = null,

		@c_2("imageStatus") val imageStatus: String? = null,

		@c_2("religion") val religion: String? = null,

		@c_2("currentLocation") val currentLocation: String? = null,

		@c_2("photoProtected") val photoProtected: String? = null,

		@c_2("profileId") val profileId: String? = null,

		@c_2("name") val name: String? = null,

		@c_2("packageName") val packageName: String? = null,

		@c_2("age") val age: String? = null
)
