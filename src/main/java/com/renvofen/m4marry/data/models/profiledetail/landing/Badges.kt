package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.JsonKey

/**
 * Every badge defaults to null, so an absent badge reads as null.
 */
data class Badges(
    @field:JsonKey("identity") var identity: String? = null,
    @field:JsonKey("social") var social: String? = null,
    @field:JsonKey("reference") var reference: String? = null,
    @field:JsonKey("contactVerified") var contactVerified: String? = null
)
