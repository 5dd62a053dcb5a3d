/*
 * Groups UserField entries under the "user" and "profile" JSON keys, each map keyed by string.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import java.util.HashMap

import com.google.gson.annotations.SerializedName

/**
 * Either map stays null when its key is absent from the payload, so callers must null-check before
 * reading entries.
 */
data class PremiumEmptyFieldsData(
    @SerializedName("user") var user: HashMap<String, UserField>? = null,
    @SerializedName("profile") var profile: HashMap<String, UserField>? = null,
)
