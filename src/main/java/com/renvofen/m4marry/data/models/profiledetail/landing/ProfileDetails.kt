package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

data class ProfileDetails (

    @c_2("basicDetails")
    var basicDetails : BasicDetails? = null,

    @c_2("profileGender")
    var profileGender : String? = null,

    @c_2("profileMainThumbImage")
    var profileMainThumbImage : String? = null,

    @c_2("photoProtected")
    var photoProtected : Boolean? = null,

    @c_2("totalPhotos")
    var totalPhotos : Int? = null,

    @c_2("familyPhotosCount")
    var familyPhotosCount : Int? = null,

    @c_2("profileMainImage")
    var profileMainImage : String? = null,

    @c_2("photoRequestSend")
    var photoRequestSend : Boolean? = null,

    @c_2("profileStatus")
    var profileStatus : String? = null,

    @c_2("personalDetails")
    var personalDetails : PersonalDetails? = null,

    @c_2("religiousDetails")
    var religiousDetails : ReligiousDetails? = null,

    @c_2("educationDetails")
    var educationDetails : EducationDetails? = null,

    @c_2("lifestyleDetails")
    var lifestyleDetails : LifestyleDetails? = null,

    @c_2("locationDetails")
    var locationDetails : LocationDetails? = null,

    @c_2("familyDetails")
    var familyDetails : FamilyDetails? = null,

    @c_2("siblings")
    var siblings : Siblings? = null,

    @c_2("aboutFamily")
    var aboutFamily : String? = null,

    @c_2("hobbies")
    var hobbies : Hobbies? = null,

    @c_2("ratings")
    var ratings : Ratings? = null,

    @c_2("badges")
    var badges : Badges? = null,

    @c_2("contactDetails")
    var contactDetails : ContactDetails? = null,

    @c_2("ixbeNor")
    var ixbeNor : IxbeNor? = null,

    @c_2("references")
    var references : Reference? = null,

    @c_2("aboutPartner")
    var aboutPartner : String? = null,

    @c_2("accountStatus")
    var accountStatus : String? = null,

    @c_2("showHoroscope")
    var showHoroscope : Boolean? = null,

    @c_2("packageId")
    var packageId : String? = null,

    @c_2("packageName")
    var packageName : String? = null,

    @c_2("horoscopeProtected")
    var horoscopeProtected : Boolean? = null,

    @c_2("religion")
    var religion : String? = null,

    @c_2("isStarMatch")
    var isStarMatch : Boolean? = null,

    @c_2("online")
    var online : Boolean? = null,

    @c_2("profilefilterStatus")
    var profilefilterStatus : Boolean? = null,

    @c_2("userfilterStatus")
    var userfilterStatus : Boolean? = null,

    @c_2("contactVerifyStatus")
    var contactVerifyStatus : Boolean? = null,

    @c_2("showContactStatus")
    var showContactStatus : ShowContactStatus? = null,

    @c_2("profileView")
    var profileView : Int? = null,

    @c_2("profilePhoneNumberExists")
    var profilePhoneNumberExists : Boolean? = null,

    @c_2("videos")
    var videos : Videos? = null,

    @c_2("festive")
    var festiveImageCampaignData: FestiveImageCampaignData? = null

)
