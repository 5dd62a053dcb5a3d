package com.renvofen.m4marry.data.models.profiledetail

import v8.c_2

/**
 * Every field is nullable and defaults to null, so a key missing from the payload stays null.
 * Nothing here ties total to matches.size, so read them separately.
 */
data class SimilarProfilesDto (

	@c_2("matches") var matches : ArrayList<Matches>? = null,
	@c_2("total") var total : Int? = null

) {
	/**
	 * Being inner, a Matches instance holds a reference to its outer SimilarProfilesDto and can
	 * only be constructed through one. Any code building Matches directly needs an outer instance
	 * first.
	 */
	inner class Matches (

		@c_2("accountStatus") var accountStatus : Int? = null,
		@c_2("age") var age : Int? = null,
		@c_2("caste") var caste : String? = null,
		@c_2("casteId") var casteId : Int? = null,
		@c_2("countryId") var countryId : Int? = null,
		@c_2("countryLiving") var countryLiving : String? = null,
		@c_2("createdOn") var createdOn : String? = null,
		@c_2("currentLocation") var currentLocation : String? = null,
		@c_2("educationId") var educationId : ArrayList<Int>? = null,
		@c_2("familyImageStatus") var familyImageStatus : String? = null,
		@c_2("featuredProfile") var featuredProfile : Int? = null,
		@c_2("gender") var gender : String? = null,
		@c_2("hasIntroVideo") var hasIntroVideo : Boolean? = null,
		@c_2("height") var height : Int? = null,
		@c_2("id") var id : Int? = null,
		@c_2("identityBadge") var identityBadge : Int? = null,
		@c_2("isPreferredMatch") var isPreferredMatch : Boolean? = null,
		@c_2("isStarMatch") var isStarMatch : Boolean? = null,
		@c_2("lastLogin") var lastLogin : String? = null,
		@c_2("maritalStatusId") var maritalStatusId : Int? = null,
		@c_2("motherTongueId") var motherTongueId : Int? = null,
		@c_2("name") var name : String? = null,
		@c_2("occupation") var occupation : String? = null,
		@c_2("onlineStatus") var onlineStatus : String? = null,
		@c_2("packageId") var packageId : Int? = null,
		@c_2("profileHighlight") var profileHighlight : Int? = null,
		@c_2("profileImageStatus") var profileImageStatus : String? = null,
		@c_2("religion") var religion : String? = null,
		@c_2("religionId") var religionId : Int? = null,
		@c_2("sort") var sort : ArrayList<String>? = null,
		@c_2("star") var star : Int? = null,
		@c_2("subCaste") var subCaste : String? = null,
		@c_2("images") var images : String? = null,
	)
}
