package com.renvofen.m4marry.data.models.myaccount.recentrequest

import v8.c_2

/**
 * Every property defaults to null, so Kotlin also generates a no-argument constructor, and any
 * property left unset stays null. The key string given to c_2 on each backing field matches the
 * property name, so renaming a property leaves its key unchanged. packageId is the only Int; flags
 * such as photoProtected, emailVerified and isApproved are Strings. Equality and hashCode cover
 * every property, all mutable.
 */
data class BasicDetailsModel(

    @field:c_2("name")
    var name : String? = null,
    @field:c_2("age")
    var age : String? = null,
    @field:c_2("gender")
    var gender : String? = null,
    @field:c_2("height")
    var height : String? = null,
    @field:c_2("religion")
    var religion : String? = null,
    @field:c_2("caste")
    var caste : String? = null,
    @field:c_2("familyImagesThumb")
    var familyImagesThumb : String? = null,
    @field:c_2("profileImagesThumb")
    var profileImagesThumb : String? = null,
    @field:c_2("photoProtected")
    var photoProtected : String? = null,
    @field:c_2("locationId")
    var locationId : String? = null,
    @field:c_2("locationText")
    var locationText : String? = null,
    @field:c_2("countryLivingIn")
    var countryLivingIn : String? = null,
    @field:c_2("education")
    var education : String? = null,
    @field:c_2("occupation")
    var occupation : String? = null,
    @field:c_2("lastLogin")
    var lastLogin : String? = null,
    @field:c_2("profileStatus")
    var profileStatus : String? = null,
    @field:c_2("accountStatus")
    var accountStatus : String? = null,
    @field:c_2("mailAlerts")
    var mailAlerts : String? = null,
    @field:c_2("emailVerified")
    var emailVerified : String? = null,
    @field:c_2("isApproved")
    var isApproved : String? = null,
    @field:c_2("isCompleted")
    var isCompleted : String? = null,
    @field:c_2("packageId")
    var packageId : Int? = null,
    @field:c_2("accountType")
    var accountType : String? = null,
    @field:c_2("registrationStatus")
    var registrationStatus : String? = null,
    @field:c_2("motherTongue")
    var motherTongue : String? = null,
    @field:c_2("id")
    var id : String? = null,
    @field:c_2("username")
    var username : String? = null,
    @field:c_2("currentLocation")
    var currentLocation : String? = null,
    @field:c_2("country")
    var country : String? = null,
    @field:c_2("imageStatus")
    var imageStatus : String? = null,
    @field:c_2("profileImage")
    var profileImage : String? = null,
    @field:c_2("profileThumbImages")
    var profileThumbImages : String? = null,
    @field:c_2("lastLoginDate")
    var lastLoginDate : String? = null,
    @field:c_2("packageName")
    var packageName : String? = null,
)
