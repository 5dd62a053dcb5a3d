package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Every property is nullable with a null default, so a no-argument instance exists and unset
 * fields read as null.
 */
data class BasicDetails(
    @c_2("lastLogin") var lastLogin: String? = null,
    @c_2("name") var name: String? = null,
    @c_2("age") var age: String? = null,
    @c_2("profileCreatedBy") var profileCreatedBy: String? = null,
    @c_2("gender") var gender: String? = null,
    @c_2("maritalStatus") var maritalStatus: String? = null,
    @c_2("isMarried") var isMarried: Int? = null,
    @c_2("height") var height: String? = null,
    @c_2("weight") var weight: String? = null,
    @c_2("religion") var religion: String? = null,
    @c_2("religionId") var religionId: String? = null,
    @c_2("caste") var caste: String? = null,
    @c_2("occupation") var occupation: String? = null,
    @c_2("education") var education: String? = null,
    @c_2("currentLocation") var currentLocation: String? = null,
    @c_2("aboutMe") var aboutMe: String? = null,
    @c_2("profileCompleteness") var profileCompleteness: String? = null,
    @c_2("linkedInUserName") var linkedInUserName: String? = null,
    @c_2("profileImageViews") var profileImageViews: String? = null,
    @c_2("introVideoViews") var introVideoViews: String? = null
)
