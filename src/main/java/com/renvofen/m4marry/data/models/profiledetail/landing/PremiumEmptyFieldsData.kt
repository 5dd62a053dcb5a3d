package com.renvofen.m4marry.data.models.profiledetail.landing

import java.util.HashMap

import v8.c_2

/**
 * Both maps may be null, which callers must handle apart from an empty map.
 */
data class PremiumEmptyFieldsData(
    @c_2("user") var user: HashMap<String, UserField>? = null,
    @c_2("profile") var profile: HashMap<String, UserField>? = null,
)
