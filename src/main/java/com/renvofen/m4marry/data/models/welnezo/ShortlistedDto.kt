/*
 * Holds a paged list response that Gson parses from JSON. The outer object carries paging counts
 * and a section title, plus two optional lists whose items each nest a ProfileDetails under
 * basicDetails. Every property is a nullable var that defaults to null, so a key missing from the
 * JSON stays null and callers must null-check at each level. Each @SerializedName repeats its
 * property's own name, so these properties map to the same keys as the unannotated ones do under
 * Gson's default naming.
 */
package com.renvofen.m4marry.data.models.welnezo

import com.google.gson.annotations.SerializedName

/**
 * The paging values have mixed types: total and page are strings while totalPages and count are
 * Ints, so page must be converted before it can be compared with totalPages. Because this is a
 * data class with var properties, equals and hashCode cover both lists. Both results change if the
 * object is mutated after it is used as a map key or stored in a set.
 */
data class ShortlistedDto(
    @SerializedName("total")
    var total: String? = null,

    @SerializedName("page")
    var page: String? = null,
    @SerializedName("totalPages")
    var totalPages: Int? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("sectionTitle")
    var sectionTitle: String? = null,
    @SerializedName("shortlisted")
    var shortlisted: ArrayList<Shortlisted>? = null,

    @SerializedName("messages")
    var messages: ArrayList<Messages>? = null,
) {
    /**
     * One shortlist entry. Besides the fields it shares with Messages, it carries proceedStatus,
     * status and date as raw strings. Block and hold state is spread over blocked, blockedByme,
     * blockId, blockedId, holdId and delId. Each of these may be null on its own, so code reading
     * that state has to check every one rather than rely on a single field.
     */
    data class Shortlisted(
        var shortListId: String? = null,

        var profileId: String? = null,

        var proceedStatus: String? = null,

        var status: String? = null,

        var date: String? = null,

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
        var message: String? = null,
    )

    /**
     * Has the same id, online, block and status fields as Shortlisted, but carries groupCount
     * instead of proceedStatus, status and date. The two classes are unrelated types, so code that
     * handles both lists must read each through its own class.
     */
    data class Messages(
        var shortListId: String? = null,

        var profileId: String? = null,

        var online: Boolean? = null,
        var groupCount: Int? = null,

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
        var message: String? = null,

    )

    /**
     * Profile summary nested under basicDetails. Every value is kept as the raw JSON string,
     * including ones that read as numbers or flags such as age, photoProtected, emailVerified and
     * isApproved. Checks on these values are therefore textual; for example, an age of "30" must
     * be parsed before any numeric comparison. Image data appears in four fields, and
     * profileStatus also exists on the enclosing entry, so the two profileStatus values can
     * differ.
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
