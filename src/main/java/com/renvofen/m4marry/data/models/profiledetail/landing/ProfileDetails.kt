/*
 * Holds one profile's detail landing data as parsed from JSON by Gson, with one property for each
 * top-level key. Nested groups such as basic, personal, family and contact details have their own
 * types, while flags, counts and text fields sit directly on this class. Every property is
 * nullable and defaults to null, so a key missing from the JSON leaves its property null instead
 * of failing the parse.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use, so the null defaults are in place before the JSON values are filled in. The
 * Boolean? and Int? fields therefore have three states: for example, photoProtected is true,
 * false, or null when the key was absent, and callers must handle null on its own. The JSON key
 * "festive" is read into festiveImageCampaignData, so that property can be renamed as long as its
 * annotation stays. Since the properties are var, equals and hashCode follow the current values
 * and change if an instance is mutated.
 */
data class ProfileDetails (

    @SerializedName("basicDetails")
    var basicDetails : BasicDetails? = null,

    @SerializedName("profileGender")
    var profileGender : String? = null,

    @SerializedName("profileMainThumbImage")
    var profileMainThumbImage : String? = null,

    @SerializedName("photoProtected")
    var photoProtected : Boolean? = null,

    @SerializedName("totalPhotos")
    var totalPhotos : Int? = null,

    @SerializedName("familyPhotosCount")
    var familyPhotosCount : Int? = null,

    @SerializedName("profileMainImage")
    var profileMainImage : String? = null,

    @SerializedName("photoRequestSend")
    var photoRequestSend : Boolean? = null,

    @SerializedName("profileStatus")
    var profileStatus : String? = null,

    @SerializedName("personalDetails")
    var personalDetails : PersonalDetails? = null,

    @SerializedName("religiousDetails")
    var religiousDetails : ReligiousDetails? = null,

    @SerializedName("educationDetails")
    var educationDetails : EducationDetails? = null,

    @SerializedName("lifestyleDetails")
    var lifestyleDetails : LifestyleDetails? = null,

    @SerializedName("locationDetails")
    var locationDetails : LocationDetails? = null,

    @SerializedName("familyDetails")
    var familyDetails : FamilyDetails? = null,

    @SerializedName("siblings")
    var siblings : Siblings? = null,

    @SerializedName("aboutFamily")
    var aboutFamily : String? = null,

    @SerializedName("hobbies")
    var hobbies : Hobbies? = null,

    @SerializedName("ratings")
    var ratings : Ratings? = null,

    @SerializedName("badges")
    var badges : Badges? = null,

    @SerializedName("contactDetails")
    var contactDetails : ContactDetails? = null,

    @SerializedName("ixbeNor")
    var ixbeNor : IxbeNor? = null,

    @SerializedName("references")
    var references : Reference? = null,

    @SerializedName("aboutPartner")
    var aboutPartner : String? = null,

    @SerializedName("accountStatus")
    var accountStatus : String? = null,

    @SerializedName("showHoroscope")
    var showHoroscope : Boolean? = null,

    @SerializedName("packageId")
    var packageId : String? = null,

    @SerializedName("packageName")
    var packageName : String? = null,

    @SerializedName("horoscopeProtected")
    var horoscopeProtected : Boolean? = null,

    @SerializedName("religion")
    var religion : String? = null,

    @SerializedName("isStarMatch")
    var isStarMatch : Boolean? = null,

    @SerializedName("online")
    var online : Boolean? = null,

    @SerializedName("profilefilterStatus")
    var profilefilterStatus : Boolean? = null,

    @SerializedName("userfilterStatus")
    var userfilterStatus : Boolean? = null,

    @SerializedName("contactVerifyStatus")
    var contactVerifyStatus : Boolean? = null,

    @SerializedName("showContactStatus")
    var showContactStatus : ShowContactStatus? = null,

    @SerializedName("profileView")
    var profileView : Int? = null,

    @SerializedName("profilePhoneNumberExists")
    var profilePhoneNumberExists : Boolean? = null,

    @SerializedName("videos")
    var videos : Videos? = null,

    @SerializedName("festive")
    var festiveImageCampaignData: FestiveImageCampaignData? = null,

    @SerializedName("profileHeadline")
    var profileHeadline : String? = null,

    @SerializedName("units")
    var units : String? = null,

    @SerializedName("community")
    var community : String? = null,

    @SerializedName("amchiDiosis")
    var amchiDiosis : String? = null

)
