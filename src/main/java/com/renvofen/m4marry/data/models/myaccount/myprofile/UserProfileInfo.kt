package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.c_2

/**
 * Every property defaults to null, so the class can be built with no arguments and any field not
 * set stays null. Counts, flags and dates are held as Strings, except introVideoViews, which is an
 * Int. Being a data class with var fields, its equals and hashCode change whenever a field is
 * reassigned.
 */
data class UserProfileInfo(
    @field:c_2("createdOn") var createdOn: String? = null,
    @field:c_2("lastLogin") var lastLogin: String? = null,
    @field:c_2("name") var name: String? = null,
    @field:c_2("lastUpdate") var lastUpdate: String? = null,
    @field:c_2("profileImages") var profileImages: String? = null,
    @field:c_2("profileImagesThumb") var profileImagesThumb: String? = null,
    @field:c_2("profileVisitedCount") var profileVisitedCount: String? = null,
    @field:c_2("profileVisitedByGuestCount") var profileVisitedByGuestCount: String? = null,
    @field:c_2("accountStatus") var accountStatus: String? = null,
    @field:c_2("packageDescription") var packageDescription: String? = null,
    @field:c_2("packageExpire") var packageExpire: String? = null,
    @field:c_2("packageId") var packageId: String? = null,
    @field:c_2("gender") var gender: String? = null,
    @field:c_2("mobile1ApprovalStatus") var mobile1ApprovalStatus: String? = null,
    @field:c_2("mobile1Onhold") var mobile1Onhold: String? = null,
    @field:c_2("mobile2ApprovalStatus") var mobile2ApprovalStatus: String? = null,
    @field:c_2("mobile2Onhold") var mobile2Onhold: String? = null,
    @field:c_2("landlineApprovalStatus") var landlineApprovalStatus: String? = null,
    @field:c_2("landlineOnhold") var landlineOnhold: String? = null,
    @field:c_2("emailVerified") var emailVerified: String? = null,
    @field:c_2("previousLogin") var previousLogin: String? = null,
    @field:c_2("contactViews") var contactViews: String? = null,
    @field:c_2("smsAllowed") var smsAllowed: String? = null,
    @field:c_2("introVideo") var introVideo: String? = null,
    @field:c_2("profileImageViews") var profileImageViews: String? = null,
    @field:c_2("introVideoViews") var introVideoViews: Int? = null,
    @field:c_2("religion") var religion: String? = null,
    @field:c_2("star") var star: String? = null

)
