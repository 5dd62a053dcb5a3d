/*
 * Holds the similar-profiles response as parsed by Gson: the outer object carries the list of
 * matches and a total, and each match is a flat record of one profile. Every field is a nullable
 * var defaulting to null, so a key missing from the JSON leaves its property null and readers must
 * null-check it before use.
 */
package com.renvofen.m4marry.data.models.profiledetail

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor.
 * The generated equals compares matches element by element. Matches is not a data class, so two
 * lists are equal only when they hold the same instances.
 */
data class SimilarProfilesDto (

	@SerializedName("matches") var matches : ArrayList<Matches>? = null,
	@SerializedName("total") var total : Int? = null

) {
	/**
	 * As an inner class, each Matches instance keeps a reference to an outer SimilarProfilesDto,
	 * and Kotlin code cannot create one without it.
	 */
	inner class Matches (

		@SerializedName("accountStatus") var accountStatus : Int? = null,
		@SerializedName("age") var age : Int? = null,
		@SerializedName("caste") var caste : String? = null,
		@SerializedName("casteId") var casteId : Int? = null,
		@SerializedName("countryId") var countryId : Int? = null,
		@SerializedName("countryLiving") var countryLiving : String? = null,
		@SerializedName("createdOn") var createdOn : String? = null,
		@SerializedName("currentLocation") var currentLocation : String? = null,
		@SerializedName("educationId") var educationId : ArrayList<Int>? = null,
		@SerializedName("familyImageStatus") var familyImageStatus : String? = null,
		@SerializedName("featuredProfile") var featuredProfile : Int? = null,
		@SerializedName("gender") var gender : String? = null,
		@SerializedName("hasIntroVideo") var hasIntroVideo : Boolean? = null,
		@SerializedName("height") var height : Int? = null,
		@SerializedName("id") var id : Int? = null,
		@SerializedName("identityBadge") var identityBadge : Int? = null,
		@SerializedName("isPreferredMatch") var isPreferredMatch : Boolean? = null,
		@SerializedName("isStarMatch") var isStarMatch : Boolean? = null,
		@SerializedName("lastLogin") var lastLogin : String? = null,
		@SerializedName("maritalStatusId") var maritalStatusId : Int? = null,
		@SerializedName("motherTongueId") var motherTongueId : Int? = null,
		@SerializedName("name") var name : String? = null,
		@SerializedName("occupation") var occupation : String? = null,
		@SerializedName("onlineStatus") var onlineStatus : String? = null,
		@SerializedName("packageId") var packageId : Int? = null,
		@SerializedName("profileHighlight") var profileHighlight : Int? = null,
		@SerializedName("profileImageStatus") var profileImageStatus : String? = null,
		@SerializedName("religion") var religion : String? = null,
		@SerializedName("religionId") var religionId : Int? = null,
		@SerializedName("sort") var sort : ArrayList<String>? = null,
		@SerializedName("star") var star : Int? = null,
		@SerializedName("subCaste") var subCaste : String? = null,
		@SerializedName("images") var images : String? = null,
	)
}
