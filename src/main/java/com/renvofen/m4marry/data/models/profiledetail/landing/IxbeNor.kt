package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * photoProtected alone has no SerializedName key and defaults to false, unlike userPhotoProtected and
 * profilePhotoProtected, which are nullable strings.
 */
data class IxbeNor(
    @field:SerializedName("matchCount")
    var matchCount: Int? = null,
    @field:SerializedName("fieldCount")
    var fieldCount: Int? = null,
    @field:SerializedName("userImage")
    var userImage: String? = null,
    @field:SerializedName("profileImage")
    var profileImage: String? = null,
    @field:SerializedName("userPhotoProtected")
    var userPhotoProtected: String? = null,
    @field:SerializedName("profilePhotoProtected")
    var profilePhotoProtected: String? = null,
    @field:SerializedName("userGender")
    var userGender: String? = null,
    @field:SerializedName("profileGender")
    var profileGender: String? = null,
    @field:SerializedName("preference")
    var preference: ArrayList<NameValueMatchModel>? = null,
    var photoProtected:Boolean = false
)
