/*
 * Holds one page of viewed contacts as parsed from JSON by Gson: outer page counters, a list of
 * ContactViewed entries, and a ProfileDetails object nested in each entry. Every property is a
 * nullable var that defaults to null, so Kotlin generates a no-arg constructor Gson can use, and
 * any key missing from the response stays null. Callers need null checks at every level, from the
 * list down to each profile field.
 */
package com.renvofen.m4marry.data.models.welnezo

import java.util.ArrayList
import com.google.gson.annotations.SerializedName

/**
 * The page counters differ in type: total and page are kept as text, while totalPages and count
 * are parsed as Int, so paging logic that compares them must convert one side first. contactViewed
 * is a mutable ArrayList, and it is null, not empty, when the key is absent.
 */
data class ContactsViewedDto(
    @SerializedName("total")
    var total: String? = null,
    @SerializedName("page")
    var page: String? = null,
    @SerializedName("totalPages")
    var totalPages: Int? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("contactViewed")
    var contactViewed: ArrayList<ContactViewed>? = null
) {

    /**
     * The first five properties have no SerializedName, so Gson matches them by their exact
     * property names. profileStatus here and profileStatus inside basicDetails are separate fields
     * that are filled independently. Flags such as online and blocked are Booleans that can be
     * null, meaning neither true nor false was sent.
     */
    data class ContactViewed(
        var profileId: String? = null,
        var activityLog: String? = null,
        var activityDate: String? = null,
        var online: Boolean? = null,
        var basicDetails: ProfileDetails? = null,
        @SerializedName("inactive6Months")
        var inactive6Months: Boolean? = null,
        @SerializedName("delId")
        var delId: String? = null,
        @SerializedName("holdId")
        var holdId: String? = null,
        @SerializedName("blockId")
        var blockId: String? = null,
        @SerializedName("profileStatus")
        var profileStatus: String? = null,
        @SerializedName("blocked")
        var blocked: Boolean? = null,
        @SerializedName("blockedByme")
        var blockedByme: Boolean? = null,
        @SerializedName("blockedId")
        var blockedId: String? = null,
        @SerializedName("message")
        var message: String? = null
    )

    /**
     * Unlike the Boolean flags in ContactViewed, every value here is held as a String, including
     * age and flag-like fields such as emailVerified and isApproved. Numeric or truth checks must
     * therefore parse the text first.
     */
    data class ProfileDetails(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("age")
        var age: String? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("height")
        var height: String? = null,
        @SerializedName("religion")
        var religion: String? = null,
        @SerializedName("caste")
        var caste: String? = null,
        @SerializedName("familyImagesThumb")
        var familyImagesThumb: String? = null,
        @SerializedName("profileImagesThumb")
        var profileImagesThumb: String? = null,
        @SerializedName("photoProtected")
        var photoProtected: String? = null,
        @SerializedName("locationId")
        var locationId: String? = null,
        @SerializedName("locationText")
        var locationText: String? = null,
        @SerializedName("countryLivingIn")
        var countryLivingIn: String? = null,
        @SerializedName("education")
        var education: String? = null,
        @SerializedName("occupation")
        var occupation: String? = null,
        @SerializedName("lastLogin")
        var lastLogin: String? = null,
        @SerializedName("profileStatus")
        var profileStatus: String? = null,
        @SerializedName("accountStatus")
        var accountStatus: String? = null,
        @SerializedName("mailAlerts")
        var mailAlerts: String? = null,
        @SerializedName("emailVerified")
        var emailVerified: String? = null,
        @SerializedName("isApproved")
        var isApproved: String? = null,
        @SerializedName("isCompleted")
        var isCompleted: String? = null,
        @SerializedName("packageId")
        var packageId: String? = null,
        @SerializedName("accountType")
        var accountType: String? = null,
        @SerializedName("registrationStatus")
        var registrationStatus: String? = null,
        @SerializedName("motherTongue")
        var motherTongue: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("username")
        var username: String? = null,
        @SerializedName("currentLocation")
        var currentLocation: String? = null,
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("imageStatus")
        var imageStatus: String? = null,
        @SerializedName("profileImage")
        var profileImage: String? = null,
        @SerializedName("profileThumbImages")
        var profileThumbImages: String? = null,
        @SerializedName("lastLoginDate")
        var lastLoginDate: String? = null,
        @SerializedName("packageName")
        var packageName: String? = null
    )
}
