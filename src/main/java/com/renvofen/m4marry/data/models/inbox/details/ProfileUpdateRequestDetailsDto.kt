/*
 * Gson model for a JSON payload holding a list of request entries, each of which may carry a
 * nested object of profile fields. Every property is a nullable var defaulting to null, so a key
 * that is absent from the JSON, or set to JSON null, leaves its property null rather than failing
 * the parse. Every leaf value is a String, including ages, dates and flag-like fields, so any
 * parsing or comparison has to happen in the code that reads these objects. Each
 * @field:SerializedName annotation is placed on the backing field, which is where Gson reads the
 * key name through reflection.
 */
package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

/**
 * Top-level wrapper. requestDetails is null when the "requestDetails" key is missing or null, and
 * is an empty list when the JSON array is empty, so callers must handle both cases. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor.
 */
data class ProfileUpdateRequestDetailsDto(
    @field:SerializedName("requestDetails")
    var requestDetails: ArrayList<RequestDetails>? = null
) {
    /**
     * One entry in the "requestDetails" array. basicDetails maps the nested "basicDetails" object
     * and stays null when that object is absent. Every other field stays as the raw string sent in
     * the JSON.
     */
    data class RequestDetails(
        @field:SerializedName("requestId")
        var requestId: String? = null,
        @field:SerializedName("requestType")
        var requestType: String? = null,
        @field:SerializedName("profileId")
        var profileId: String? = null,
        @field:SerializedName("userId")
        var userId: String? = null,
        @field:SerializedName("requestStatus")
        var requestStatus: String? = null,
        @field:SerializedName("requestField")
        var requestField: String? = null,
        @field:SerializedName("date")
        var date: String? = null,
        @field:SerializedName("lastModifiedTime")
        var lastModifiedTime: String? = null,
        @field:SerializedName("sentDate")
        var sentDate: String? = null,
        @field:SerializedName("respondedDate")
        var respondedDate: String? = null,
        @field:SerializedName("displayText")
        var displayText: String? = null,
        @field:SerializedName("section")
        var section: String? = null,
        @field:SerializedName("basicDetails")
        var basicDetails: BasicDetails? = null
    )

    /**
     * Profile fields nested under "basicDetails". JSON keys are case-sensitive, so "packageId" and
     * "packageid" map to two separate properties. Each property is filled only from its own exact
     * key. Likewise, "profileImagesThumb" and "profileThumbImages" are distinct keys that are read
     * independently.
     */
    data class BasicDetails(
        @field:SerializedName("name")
        var name: String? = null,
        @field:SerializedName("age")
        var age: String? = null,
        @field:SerializedName("gender")
        var gender: String? = null,
        @field:SerializedName("height")
        var height: String? = null,
        @field:SerializedName("religion")
        var religion: String? = null,
        @field:SerializedName("caste")
        var caste: String? = null,
        @field:SerializedName("familyImagesThumb")
        var familyImagesThumb: String? = null,
        @field:SerializedName("profileImagesThumb")
        var profileImagesThumb: String? = null,
        @field:SerializedName("photoProtected")
        var photoProtected: String? = null,
        @field:SerializedName("locationId")
        var locationId: String? = null,
        @field:SerializedName("locationText")
        var locationText: String? = null,
        @field:SerializedName("countryLivingIn")
        var countryLivingIn: String? = null,
        @field:SerializedName("education")
        var education: String? = null,
        @field:SerializedName("occupation")
        var occupation: String? = null,
        @field:SerializedName("lastLogin")
        var lastLogin: String? = null,
        @field:SerializedName("profileStatus")
        var profileStatus: String? = null,
        @field:SerializedName("accountStatus")
        var accountStatus: String? = null,
        @field:SerializedName("mailAlerts")
        var mailAlerts: String? = null,
        @field:SerializedName("emailVerified")
        var emailVerified: String? = null,
        @field:SerializedName("isApproved")
        var isApproved: String? = null,
        @field:SerializedName("isCompleted")
        var isCompleted: String? = null,
        @field:SerializedName("packageId")
        var packageId: String? = null,
        @field:SerializedName("accountType")
        var accountType: String? = null,
        @field:SerializedName("registrationStatus")
        var registrationStatus: String? = null,
        @field:SerializedName("motherTongue")
        var motherTongue: String? = null,
        @field:SerializedName("id")
        var id: String? = null,
        @field:SerializedName("username")
        var username: String? = null,
        @field:SerializedName("occupationId")
        var occupationId: String? = null,
        @field:SerializedName("educationId")
        var educationId: String? = null,
        @field:SerializedName("currentLocation")
        var currentLocation: String? = null,
        @field:SerializedName("country")
        var country: String? = null,
        @field:SerializedName("imageStatus")
        var imageStatus: String? = null,
        @field:SerializedName("profileImage")
        var profileImage: String? = null,
        @field:SerializedName("profileThumbImages")
        var profileThumbImages: String? = null,
        @field:SerializedName("lastLoginDate")
        var lastLoginDate: String? = null,
        @field:SerializedName("packageName")
        var packageName: String? = null,
        @field:SerializedName("packageid")
        var packageid: String? = null,
        @field:SerializedName("packageText")
        var packageText: String? = null
    )
}
