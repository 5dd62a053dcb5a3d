/*
 * Plain value holder pairing a profile's and the user's names, thumbnails and gender flags with a
 * match count and contact string; only thumbProfile can be reassigned.
 */
package com.renvofen.m4marry.data.models.profiledetail.preferences

data class PreferencesMatchUiModel(
    val nameOfProfile: String = "",
    val nameOfUser: String = "",
    var thumbProfile: String = "",
    val thumbUser: String = "",
    val matchCount: String = "",
    val contact: String = "",
    val photoProtected: Boolean = false,
    val isMale: Boolean = true,
    val isUserMale: Boolean = true
)
