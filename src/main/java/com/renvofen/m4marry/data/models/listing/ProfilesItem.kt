package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

/**
 * Model class for profiles list item
 */
data class ProfilesItem(
    @field:SerializedName("lastMatched") val lastMatched: String? = null,
    @field:SerializedName("gender") val gender: String? = null,
    @field:SerializedName("caste") val caste: String? = null,
    @field:SerializedName("profileStatus") val profileStatus: String? = null,
    @field:SerializedName("matchCount") val matchCount: String? = null,
    @field:SerializedName("basicDetails") val basicDetails: BasicDetails? = null,
    @field:SerializedName("favourite") val favourite: Boolean? = null,
    @field:SerializedName("religion") val religion: String? = null,
    @field:SerializedName("accountStatus") val accountStatus: String? = null,
    @field:SerializedName("photoProtected") val photoProtected: String? = null,
    @field:SerializedName("profileThumbImage") val profileThumbImage: String? = null,
    @field:SerializedName("inactive6Months") val inactive6Months: Boolean? = null,
    @field:SerializedName("welneZoUser") val welneZoUser: Boolean? = null,
    @field:SerializedName("profileId") val profileId: String? = null,
    @field:SerializedName("name") val name: String? = null,
    @field:SerializedName("online") val online: Boolean? = null,
    @field:SerializedName("id") val id: String? = null,
    @field:SerializedName("isApproved") val isApproved: String? = null,
    @field:SerializedName("age") val age: String? = null,
    @field:SerializedName("username") val username: String? = null,
    @field:SerializedName("height") val height: String? = null,
    @field:SerializedName("subCaste") val subCaste: String? = null,
    @field:SerializedName("delId") val delId: String? = null,
    @field:SerializedName("blocked") val blocked: Boolean? = null,
    @field:SerializedName("blockedByme") val blockedByme: Boolean? = null,
    @field:SerializedName("message") val message: String? = null,
    @field:SerializedName("blockedId") val blockedId: String? = null,
    @field:SerializedName("holdId") val holdId: String? = null
)
