/*
 * Holds one profile's basic details as read from JSON by Gson, with each property bound to the key
 * named in its @SerializedName. Every property is nullable and defaults to null, so a key that is
 * absent from the payload simply stays null.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * Only isMarried is typed Int, while age, completeness and view counts stay Strings, so callers
 * must parse them before doing any arithmetic.
 */
data class BasicDetails(
    @SerializedName("lastLogin") var lastLogin: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("age") var age: String? = null,
    @SerializedName("profileCreatedBy") var profileCreatedBy: String? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("maritalStatus") var maritalStatus: String? = null,
    @SerializedName("isMarried") var isMarried: Int? = null,
    @SerializedName("height") var height: String? = null,
    @SerializedName("weight") var weight: String? = null,
    @SerializedName("religion") var religion: String? = null,
    @SerializedName("religionId") var religionId: String? = null,
    @SerializedName("caste") var caste: String? = null,
    @SerializedName("occupation") var occupation: String? = null,
    @SerializedName("education") var education: String? = null,
    @SerializedName("currentLocation") var currentLocation: String? = null,
    @SerializedName("aboutMe") var aboutMe: String? = null,
    @SerializedName("profileCompleteness") var profileCompleteness: String? = null,
    @SerializedName("linkedInUserName") var linkedInUserName: String? = null,
    @SerializedName("profileImageViews") var profileImageViews: String? = null,
    @SerializedName("introVideoViews") var introVideoViews: String? = null
)
