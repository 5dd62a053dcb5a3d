/*
 * Holds four badge values that Gson maps from JSON keys with the same names as the properties. Any
 * key missing from the JSON leaves its property null.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts SerializedName on the backing fields, which Gson reads by reflection.
 */
data class Badges(
    @field:SerializedName("identity") var identity: String? = null,
    @field:SerializedName("social") var social: String? = null,
    @field:SerializedName("reference") var reference: String? = null,
    @field:SerializedName("contactVerified") var contactVerified: String? = null
)
