/*
 * Holds one page of a match-search response that Gson maps from JSON: paging counters, a map of
 * match entries, search strings and the criteria behind them. Every property is a nullable var
 * that defaults to null, so a key missing from the JSON stays null and callers must null-check
 * each value.
 */
package com.renvofen.m4marry.data.models.profiledetail

import java.util.HashMap
import com.google.gson.annotations.SerializedName

data class LocationMatchesDto(
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("totalPages")
    var totalPages: Int? = null,
    @SerializedName("page")
    var page: Int? = null,
    @SerializedName("matches")
    var locationMatches: HashMap<String, LocationMatches>? = null,
    @SerializedName("urlParams")
    var urlParams: String? = null,
    @SerializedName("searchq")
    var searchq: String? = null,
    @SerializedName("criteria")
    var criteria: Criteria? = null
) {
    /**
     * Represents one entry of the matches map, stored under a String key. As an inner class, each
     * instance keeps a reference to an enclosing LocationMatchesDto, so code that builds one by
     * hand must call it on an existing dto. inactiveSixMonths is filled from "inactive6Months".
     */
    inner class LocationMatches(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("age")
        var age: Int? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("height")
        var height: Int? = null,
        @SerializedName("religion")
        var religion: String? = null,
        @SerializedName("caste")
        var caste: String? = null,
        @SerializedName("subCaste")
        var subCaste: String? = null,
        @SerializedName("country")
        var country: String? = null,
        @SerializedName("location")
        var location: String? = null,
        @SerializedName("images")
        var images: String? = null,
        @SerializedName("imageStatus")
        var imageStatus: String? = null,
        @SerializedName("profileImageStatus")
        var profileImageStatus: String? = null,
        @SerializedName("education")
        var education: String? = null,
        @SerializedName("occupation")
        var occupation: String? = null,
        @SerializedName("lastLogin")
        var lastLogin: String? = null,
        @SerializedName("profileHighlight")
        var profileHighlight: Int? = null,
        @SerializedName("hasIntroVideo")
        var hasIntroVideo: Boolean? = null,
        @SerializedName("isPreferredMatch")
        var isPreferredMatch: Boolean? = null,
        @SerializedName("identityBadge")
        var identityBadge: Boolean? = null,
        @SerializedName("isStarMatch")
        var isStarMatch: Boolean? = null,
        @SerializedName("online")
        var online: Boolean? = null,
        @SerializedName("favourite")
        var favourite: Int? = null,
        @SerializedName("packageId")
        var packageId: Int? = null,
        @SerializedName("packageName")
        var packageName: String? = null,
        @SerializedName("welneZoUser")
        var welneZoUser: Boolean? = null,
        @SerializedName("inactive6Months")
        var inactiveSixMonths: Boolean? = null
    )

    /**
     * Holds the search filters that come back with the results, and like LocationMatches it is
     * tied to an enclosing dto. religionId and userId are Int while the other ids are String, so
     * comparing ids across them needs conversion.
     */
    inner class Criteria(
        @SerializedName("ageFrom")
        var ageFrom: Int? = null,
        @SerializedName("ageTo")
        var ageTo: Int? = null,
        @SerializedName("countryId")
        var countryId: String? = null,
        @SerializedName("excludeId")
        var excludeId: String? = null,
        @SerializedName("gender")
        var gender: String? = null,
        @SerializedName("lastLoginMultiple")
        var lastLoginMultiple: String? = null,
        @SerializedName("motherTongueId")
        var motherTongueId: String? = null,
        @SerializedName("religionId")
        var religionId: Int? = null,
        @SerializedName("stateId")
        var stateId: String? = null,
        @SerializedName("userId")
        var userId: Int? = null
    )
}
