package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

/**
 * One recommended profile (RecommendedProfilesResponse), copied into a MatchesItem for the list.
 */
data class RecommendedItem(
    @field:SerializedName("age") val age: String? = null,
    @field:SerializedName("holdId") val holdId: String? = null,
    @field:SerializedName("delId") val delId: String? = null,
    @field:SerializedName("profileStatus") val profileStatus: String? = null,
    @field:SerializedName("caste") val caste: String? = null,
    @field:SerializedName("country") val country: String? = null,
    @field:SerializedName("currentLocation") val currentLocation: String? = null,
    @field:SerializedName("countryLivingIn") val countryLivingIn: String? = null,
    @field:SerializedName("education") val education: String? = null,
    @field:SerializedName("emailVerified") val emailVerified: String? = null,
    @field:SerializedName("familyImagesThumb") val familyImagesThumb: String? = null,
    @field:SerializedName("accountStatus") val accountStatus: String? = null,
    @field:SerializedName("accountType") val accountType: String? = null,
    @field:SerializedName("favourite") val favourite: Int? = null,
    @field:SerializedName("gender") val gender: String? = null,
    @field:SerializedName("height") val height: String? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("imageStatus") val imageStatus: String? = null,
    @field:SerializedName("inactive6Months") val inactive6Months: Boolean? = null,
    @field:SerializedName("isApproved") val isApproved: String? = null,
    @field:SerializedName("isCompleted") val isCompleted: String? = null,
    @field:SerializedName("lastLogin") val lastLogin: String? = null,
    @field:SerializedName("locationId") val locationId: String? = null,
    @field:SerializedName("locationText") val locationText: String? = null,
    @field:SerializedName("mailAlerts") val mailAlerts: String? = null,
    @field:SerializedName("motherTongue") val motherTongue: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("online") val online: Boolean? = null,
    @field:SerializedName("occupation") val occupation: String? = null,
    @field:SerializedName("occupationId") val occupationId: String? = null,
    @field:SerializedName("packageId") val packageId: String? = null,
    @field:SerializedName("packageName") val packageName: String? = null,
    @field:SerializedName("photoProtected") val photoProtected: String? = null,
    @field:SerializedName("profileThumbImages") val profileThumbImages: String? = null,
    @field:SerializedName("profileImage") val profileImage: String? = null,
    @field:SerializedName("profileImagesThumb") val profileImagesThumb: String? = null,
    @field:SerializedName("registrationStatus") val registrationStatus: String? = null,
    @field:SerializedName("religion") val religion: String? = null,
    @field:SerializedName("skipped") val skipped: String? = null,
    @field:SerializedName("username") val username: String? = null
)
