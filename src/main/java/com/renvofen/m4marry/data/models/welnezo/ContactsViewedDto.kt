package com.renvofen.m4marry.data.models.welnezo

import java.util.ArrayList
import v8.c_2

/**
 * Page envelope for contacts viewed. Every property defaults to null, so an instance can be built
 * with no arguments. A null contactViewed list differs from an empty one, so readers must handle
 * both. total and page are Strings while totalPages and count are Ints, so comparing them needs a
 * conversion first.
 */
data class ContactsViewedDto(
    @c_2("total")
    var total: String? = null,
    @c_2("page")
    var page: String? = null,
    @c_2("totalPages")
    var totalPages: Int? = null,
    @c_2("count")
    var count: Int? = null,
    @c_2("contactViewed")
    var contactViewed: ArrayList<ContactViewed>? = null
) {

    /**
     * One viewed contact. Equality and hashCode cover every constructor property, including the
     * nested basicDetails. This profileStatus is separate from the one inside basicDetails, and
     * the two can differ.
     */
    data class ContactViewed(
        var profileId: String? = null,
        var activityLog: String? = null,
        var activityDate: String? = null,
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
        var message: String? = null
    )

    /**
     * Profile fields, almost all kept as nullable Strings, including flags such as emailVerified
     * and isApproved. Callers must parse them and treat null as unknown.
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
