package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * Model class for profiles list item
 */
data class ProfilesItem(
    @field:c_2("lastMatched") val lastMatched: String? = null,
    @field:c_2("gender") val gender: String? = null,
    @field:c_2("caste") val caste: String? = null,
    @field:c_2("profileStatus") val profileStatus: String? = null,
    @field:c_2("matchCount") val matchCount: String? = null,
    @field:c_2("basicDetails") val basicDetails: BasicDetails? = null,
    @field:c_2("favourite") val favourite: Boolean? = null,
    @field:c_2("religion") val religion: String? = null,
    @field:c_2("accountStatus") val accountStatus: String? = null,
    @field:c_2("photoProtected") val photoProtected: String? = null,
    @field:c_2("profileThumbImage") val profileThumbImage: String? = null,
    @field:c_2("inactive6Months") val inactive6Months: Boolean? = null,
    @field:c_2("welneZoUser") val welneZoUser: Boolean? = null,
    @field:c_2("profileId") val profileId: String? = null,
    @field:c_2("name") val name: String? = null,
    @field:c_2("online") val online: Boolean? = null,
    @field:c_2("id") val id: String? = null,
    @field:c_2("isApproved") val isApproved: String? = null,
    @field:c_2("age") val age: String? = null,
    @field:c_2("username") val username: String? = null,
    @field:c_2("height") val height: String? = null,
    @field:c_2("subCaste") val subCaste: String? = null,
    @field:c_2("delId") val delId: String? = null,
    @field:c_2("blocked") val blocked: Boolean? = null,
    @field:c_2("blockedByme") val blockedByme: Boolean? = null,
    @field:c_2("message") val message: String? = null,
    @field:c_2("blockedId") val blockedId: String? = null,
    @field:c_2("holdId") val holdId: String? = null
)
