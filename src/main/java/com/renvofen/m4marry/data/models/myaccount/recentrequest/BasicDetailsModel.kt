package com.renvofen.m4marry.data.models.myaccount.recentrequest

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and any
 * property left unset stays null. The key string given to SerializedName on each backing field matches the
 * property name, so renaming a property leaves its key unchanged. packageId is the only Int; flags
 * such as photoProtected, emailVerified and isApproved are Strings. Equality and hashCode cover
 * every property, all mutable.
 */
data class BasicDetailsModel(

    @field:SerializedName("name")
    var name : String? = null,
    @field:SerializedName("age")
    var age : String? = null,
    @field:SerializedName("gender")
    var gender : String? = null,
    @field:SerializedName("height")
    var height : String? = null,
    @field:SerializedName("religion")
    var religion : String? = null,
    @field:SerializedName("caste")
    var caste : String? = null,
    @field:SerializedName("familyImagesThumb")
    var familyImagesThumb : String? = null,
    @field:SerializedName("profileImagesThumb")
    var profileImagesThumb : String? = null,
    @field:SerializedName("photoProtected")
    var photoProtected : String? = null,
    @field:SerializedName("locationId")
    var locationId : String? = null,
    @field:SerializedName("locationText")
    var locationText : String? = null,
    @field:SerializedName("countryLivingIn")
    var countryLivingIn : String? = null,
    @field:SerializedName("education")
    var education : String? = null,
    @field:SerializedName("occupation")
    var occupation : String? = null,
    @field:SerializedName("lastLogin")
    var lastLogin : String? = null,
    @field:SerializedName("profileStatus")
    var profileStatus : String? = null,
    @field:SerializedName("accountStatus")
    var accountStatus : String? = null,
    @field:SerializedName("mailAlerts")
    var mailAlerts : String? = null,
    @field:SerializedName("emailVerified")
    var emailVerified : String? = null,
    @field:SerializedName("isApproved")
    var isApproved : String? = null,
    @field:SerializedName("isCompleted")
    var isCompleted : String? = null,
    @field:SerializedName("packageId")
    var packageId : Int? = null,
    @field:SerializedName("accountType")
    var accountType : String? = null,
    @field:SerializedName("registrationStatus")
    var registrationStatus : String? = null,
    @field:SerializedName("motherTongue")
    var motherTongue : String? = null,
    @field:SerializedName("id")
    var id : String? = null,
    @field:SerializedName("username")
    var username : String? = null,
    @field:SerializedName("currentLocation")
    var currentLocation : String? = null,
    @field:SerializedName("country")
    var country : String? = null,
    @field:SerializedName("imageStatus")
    var imageStatus : String? = null,
    @field:SerializedName("profileImage")
    var profileImage : String? = null,
    @field:SerializedName("profileThumbImages")
    var profileThumbImages : String? = null,
    @field:SerializedName("lastLoginDate")
    var lastLoginDate : String? = null,
    @field:SerializedName("packageName")
    var packageName : String? = null,
)
