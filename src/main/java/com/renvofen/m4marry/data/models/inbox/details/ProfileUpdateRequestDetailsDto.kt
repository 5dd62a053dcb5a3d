package com.renvofen.m4marry.data.models.inbox.details

import v8.c_2

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. requestDetails
 * stays null when absent, which callers must tell apart from an empty list.
 */
data class ProfileUpdateRequestDetailsDto(
    @field:c_2("requestDetails")
    var requestDetails: ArrayList<RequestDetails>? = null
) {
    /**
     * All fields are nullable strings, including dates and status values, so no format or value
     * range is enforced here. basicDetails may be null even when the request itself is present.
     */
    data class RequestDetails(
        @field:c_2("requestId")
        var requestId: String? = null,
        @field:c_2("requestType")
        var requestType: String? = null,
        @field:c_2("profileId")
        var profileId: String? = null,
        @field:c_2("userId")
        var userId: String? = null,
        @field:c_2("requestStatus")
        var requestStatus: String? = null,
        @field:c_2("requestField")
        var requestField: String? = null,
        @field:c_2("date")
        var date: String? = null,
        @field:c_2("lastModifiedTime")
        var lastModifiedTime: String? = null,
        @field:c_2("sentDate")
        var sentDate: String? = null,
        @field:c_2("respondedDate")
        var respondedDate: String? = null,
        @field:c_2("displayText")
        var displayText: String? = null,
        @field:c_2("section")
        var section: String? = null,
        @field:c_2("basicDetails")
        var basicDetails: BasicDetails? = null
    )

    /**
     * Every field is a String?, including age, height and flag-like values such as photoProtected
     * and emailVerified, so readers must parse or compare the text themselves and handle null.
     * Both "packageId" and "packageid" appear as separate keys differing only by case; renaming
     * one onto the other would make them collide.
     */
    data class BasicDetails(
        @field:c_2("name")
        var name: String? = null,
        @field:c_2("age")
        var age: String? = null,
        @field:c_2("gender")
        var gender: String? = null,
        @field:c_2("height")
        var height: String? = null,
        @field:c_2("religion")
        var religion: String? = null,
        @field:c_2("caste")
        var caste: String? = null,
        @field:c_2("familyImagesThumb")
        var familyImagesThumb: String? = null,
        @field:c_2("profileImagesThumb")
        var profileImagesThumb: String? = null,
        @field:c_2("photoProtected")
        var photoProtected: String? = null,
        @field:c_2("locationId")
        var locationId: String? = null,
        @field:c_2("locationText")
        var locationText: String? = null,
        @field:c_2("countryLivingIn")
        var countryLivingIn: String? = null,
        @field:c_2("education")
        var education: String? = null,
        @field:c_2("occupation")
        var occupation: String? = null,
        @field:c_2("lastLogin")
        var lastLogin: String? = null,
        @field:c_2("profileStatus")
        var profileStatus: String? = null,
        @field:c_2("accountStatus")
        var accountStatus: String? = null,
        @field:c_2("mailAlerts")
        var mailAlerts: String? = null,
        @field:c_2("emailVerified")
        var emailVerified: String? = null,
        @field:c_2("isApproved")
        var isApproved: String? = null,
        @field:c_2("isCompleted")
        var isCompleted: String? = null,
        @field:c_2("packageId")
        var packageId: String? = null,
        @field:c_2("accountType")
        var accountType: String? = null,
        @field:c_2("registrationStatus")
        var registrationStatus: String? = null,
        @field:c_2("motherTongue")
        var motherTongue: String? = null,
        @field:c_2("id")
        var id: String? = null,
        @field:c_2("username")
        var username: String? = null,
        @field:c_2("occupationId")
        var occupationId: String? = null,
        @field:c_2("educationId")
        var educationId: String? = null,
        @field:c_2("currentLocation")
        var currentLocation: String? = null,
        @field:c_2("country")
        var country: String? = null,
        @field:c_2("imageStatus")
        var imageStatus: String? = null,
        @field:c_2("profileImage")
        var profileImage: String? = null,
        @field:c_2("profileThumbImages")
        var profileThumbImages: String? = null,
        @field:c_2("lastLoginDate")
        var lastLoginDate: String? = null,
        @field:c_2("packageName")
        var packageName: String? = null,
        @field:c_2("packageid")
        var packageid: String? = null,
        @field:c_2("packageText")
        var packageText: String? = null
    )
}
