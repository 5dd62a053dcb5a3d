package com.renvofen.m4marry.data.models.profiledetail

import java.util.HashMap
import v8.c_2

/**
 * All properties are nullable and default to null, so absent values stay null and Kotlin generates
 * a no-argument constructor. Nothing here ties count, total, totalPages and page together. The map
 * under "matches" is a HashMap, which keeps no key order.
 */
data class LocationMatchesDto(
    @c_2("count")
    var count: Int? = null,
    @c_2("total")
    var total: Int? = null,
    @c_2("totalPages")
    var totalPages: Int? = null,
    @c_2("page")
    var page: Int? = null,
    @c_2("matches")
    var locationMatches: HashMap<String, LocationMatches>? = null,
    @c_2("urlParams")
    var urlParams: String? = null,
    @c_2("searchq")
    var searchq: String? = null,
    @c_2("criteria")
    var criteria: Criteria? = null
) {
    /**
     * As an inner class, each instance holds a reference to an enclosing LocationMatchesDto and
     * can only be created through one. Note that "inactive6Months" maps to inactiveSixMonths.
     */
    inner class LocationMatches(
        @c_2("id")
        var id: Int? = null,
        @c_2("name")
        var name: String? = null,
        @c_2("age")
        var age: Int? = null,
        @c_2("gender")
        var gender: String? = null,
        @c_2("height")
        var height: Int? = null,
        @c_2("religion")
        var religion: String? = null,
        @c_2("caste")
        var caste: String? = null,
        @c_2("subCaste")
        var subCaste: String? = null,
        @c_2("country")
        var country: String? = null,
        @c_2("location")
        var location: String? = null,
        @c_2("images")
        var images: String? = null,
        @c_2("imageStatus")
        var imageStatus: String? = null,
        @c_2("profileImageStatus")
        var profileImageStatus: String? = null,
        @c_2("education")
        var education: String? = null,
        @c_2("occupation")
        var occupation: String? = null,
        @c_2("lastLogin")
        var lastLogin: String? = null,
        @c_2("profileHighlight")
        var profileHighlight: Int? = null,
        @c_2("hasIntroVideo")
        var hasIntroVideo: Boolean? = null,
        @c_2("isPreferredMatch")
        var isPreferredMatch: Boolean? = null,
        @c_2("identityBadge")
        var identityBadge: Boolean? = null,
        @c_2("isStarMatch")
        var isStarMatch: Boolean? = null,
        @c_2("online")
        var online: Boolean? = null,
        @c_2("favourite")
        var favourite: Int? = null,
        @c_2("packageId")
        var packageId: Int? = null,
        @c_2("packageName")
        var packageName: String? = null,
        @c_2("welneZoUser")
        var welneZoUser: Boolean? = null,
        @c_2("inactive6Months")
        var inactiveSixMonths: Boolean? = null
    )

    /**
     * Also inner, with the same enclosing-instance rule. ageFrom is not checked against ageTo, and
     * the IDs mix Int and String types.
     */
    inner class Criteria(
        @c_2("ageFrom")
        var ageFrom: Int? = null,
        @c_2("ageTo")
        var ageTo: Int? = null,
        @c_2("countryId")
        var countryId: String? = null,
        @c_2("excludeId")
        var excludeId: String? = null,
        @c_2("gender")
        var gender: String? = null,
        @c_2("lastLoginMultiple")
        var lastLoginMultiple: String? = null,
        @c_2("motherTongueId")
        var motherTongueId: String? = null,
        @c_2("religionId")
        var religionId: Int? = null,
        @c_2("stateId")
        var stateId: String? = null,
        @c_2("userId")
        var userId: Int? = null
    )
}
