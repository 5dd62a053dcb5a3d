package com.renvofen.m4marry.data.models.welnezo

import v8.c_2

/**
 * Every constructor parameter defaults to null, so an instance can be built with no arguments and
 * any field may be absent. total and page are Strings while totalPages and count are Ints, so
 * paging arithmetic needs a conversion that may fail.
 */
data class ShortlistedDto(
    @c_2("total")
    var total: String? = null,

    @c_2("page")
    var page: String? = null,
    @c_2("totalPages")
    var totalPages: Int? = null,
    @c_2("count")
    var count: Int? = null,
    @c_2("sectionTitle")
    var sectionTitle: String? = null,
    @c_2("shortlisted")
    var shortlisted: ArrayList<Shortlisted>? = null,

    @c_2("messages")
    var messages: ArrayList<Messages>? = null,
) {
    /**
     * Fields are mutable vars, so equals and hashCode change when any field, including the nested
     * basicDetails, is modified.
     */
    data class Shortlisted(
        var shortListId: String? = null,

        var profileId: String? = null,

        var proceedStatus: String? = null,

        var status: String? = null,

        var date: String? = null,

        var online: Boolean? = null,

        var basicDetails: ProfileDetails? = null,
        @c_2("inactive6Months")
        var inactive6Months: Boolean? = null,

        @c_2("delId")
        var delId: String? = null,

        @c_2("holdId")
        var holdId: String? = null,

        @c_2("blockId")
        var blockId: String? = null,

        @c_2("profileStatus")
        var profileStatus: String? = null,

        @c_2("blocked")
        var blocked: Boolean? = null,

        @c_2("blockedByme")
        var blockedByme: Boolean? = null,

        @c_2("blockedId")
        var blockedId: String? = null,
        @c_2("message")
        var message: String? = null,
    )

    /**
     * Shares most fields with Shortlisted but has groupCount instead of proceedStatus, status and
     * date; the two are unrelated types, so code handling both must be written twice.
     */
    data class Messages(
        var shortListId: String? = null,

        var profileId: String? = null,

        var online: Boolean? = null,
        var groupCount: Int? = null,

        var basicDetails: ProfileDetails? = null,

        @c_2("inactive6Months")
        var inactive6Months: Boolean? = null,

        @c_2("delId")
        var delId: String? = null,

        @c_2("holdId")
        var holdId: String? = null,

        @c_2("blockId")
        var blockId: String? = null,

        @c_2("profileStatus")
        var profileStatus: String? = null,

        @c_2("blocked")
        var blocked: Boolean? = null,

        @c_2("blockedByme")
        var blockedByme: Boolean? = null,

        @c_2("blockedId")
        var blockedId: String? = null,
        @c_2("message")
        var message: String? = null,

    )

    /**
     * Every field here is a nullable String, including flag-like ones such as photoProtected,
     * emailVerified and isApproved, so callers must compare text and handle null. Near-duplicate
     * pairs (profileImagesThumb and profileThumbImages, lastLogin and lastLoginDate) are separate
     * fields; neither is filled from the other.
     */
    data class ProfileDetails(
        @c_2("name")
        var name: String? = null,

        @c_2("age")
        var age: String? = null,

        @c_2("gender")
        var gender: String? = null,

        @c_2("height")
        var height: String? = null,

        @c_2("religion")
        var religion: String? = null,

        @c_2("caste")
        var caste: String? = null,

        @c_2("familyImagesThumb")
        var familyImagesThumb: String? = null,

        @c_2("profileImagesThumb")
        var profileImagesThumb: String? = null,

        @c_2("photoProtected")
        var photoProtected: String? = null,

        @c_2("locationId")
        var locationId: String? = null,

        @c_2("locationText")
        var locationText: String? = null,

        @c_2("countryLivingIn")
        var countryLivingIn: String? = null,

        @c_2("education")
        var education: String? = null,

        @c_2("occupation")
        var occupation: String? = null,

        @c_2("lastLogin")
        var lastLogin: String? = null,

        @c_2("profileStatus")
        var profileStatus: String? = null,

        @c_2("accountStatus")
        var accountStatus: String? = null,

        @c_2("mailAlerts")
        var mailAlerts: String? = null,

        @c_2("emailVerified")
        var emailVerified: String? = null,

        @c_2("isApproved")
        var isApproved: String? = null,

        @c_2("isCompleted")
        var isCompleted: String? = null,

        @c_2("packageId")
        var packageId: String? = null,

        @c_2("accountType")
        var accountType: String? = null,
        @c_2("registrationStatus")
        var registrationStatus: String? = null,
        @c_2("motherTongue")
        var motherTongue: String? = null,

        @c_2("id")
        var id: String? = null,
        @c_2("username")
        var username: String? = null,
        @c_2("currentLocation")
        var currentLocation: String? = null,
        @c_2("country")
        var country: String? = null,
        @c_2("imageStatus")
        var imageStatus: String? = null,
        @c_2("profileImage")
        var profileImage: String? = null,
        @c_2("profileThumbImages")
        var profileThumbImages: String? = null,
        @c_2("lastLoginDate")
        var lastLoginDate: String? = null,

        @c_2("packageName")
        var packageName: String? = null


    )


}
