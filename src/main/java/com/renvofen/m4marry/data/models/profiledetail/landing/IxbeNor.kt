package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * photoProtected alone has no c_2 key and defaults to false, unlike userPhotoProtected and
 * profilePhotoProtected, which are nullable strings.
 */
data class IxbeNor(
    @field:c_2("matchCount")
    var matchCount: Int? = null,
    @field:c_2("fieldCount")
    var fieldCount: Int? = null,
    @field:c_2("userImage")
    var userImage: String? = null,
    @field:c_2("profileImage")
    var profileImage: String? = null,
    @field:c_2("userPhotoProtected")
    var userPhotoProtected: String? = null,
    @field:c_2("profilePhotoProtected")
    var profilePhotoProtected: String? = null,
    @field:c_2("userGender")
    var userGender: String? = null,
    @field:c_2("profileGender")
    var profileGender: String? = null,
    @field:c_2("preference")
    var preference: ArrayList<NameValueMatchModel>? = null,
    var photoProtected:Boolean = false
)
