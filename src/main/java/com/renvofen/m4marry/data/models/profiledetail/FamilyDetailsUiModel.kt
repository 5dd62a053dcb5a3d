/*
 * Immutable family details section data: title, description, optional image URL, a nullable list
 * of ProfileDetailField entries, and two boolean flags.
 */
package com.renvofen.m4marry.data.models.profiledetail

import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField

import java.util.ArrayList

data class FamilyDetailsUiModel(
    val title: String = "",
    val desc: String = "",
    val familyFields: ArrayList<ProfileDetailField>? = null,
    val lastItem: Boolean = false,
    val showAboutFamilySubscribe:Boolean = false,
    val imageUrl: String? = null,
)
