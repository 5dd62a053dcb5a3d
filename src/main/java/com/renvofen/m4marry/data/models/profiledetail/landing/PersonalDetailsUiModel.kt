/*
 * Holds the personal-detail text and flags for one profile as a single value. Every property has a
 * default, so an instance can be built with no arguments and then filled through named arguments
 * or copy(). Text properties default to empty strings. Disability, community, amchiCompound and
 * the four visibility flags default to null, so a caller can tell an unset value apart from false
 * or blank. Four ArrayList properties group ProfileDetailField entries by section.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

/**
 * Only isHoroscopeVisible is a var, so it can be changed in place. The lists are val references,
 * but their contents can still change. isLifestyleAvailable is the only Boolean that defaults to
 * true. Data-class equality covers every property, including list contents. copy() is shallow, so
 * a copy shares the same list instances.
 */
data class PersonalDetailsUiModel(
    val profileType: Int = 1,
    val name:String="",
    val gender:String="",
    val dateOfBirth:String="",
    val age:String="",
    val height:String="",
    val weight:String="",
    val bloodGroup:String="",
    val bodyType:String="",
    val complexion:String="",
    val physicalStatus:String="",


    val maritalStatus:String="",
    val motherTongue:String="",
    val spokenLanguages:String="",
    val familyTitle:String="",
    val horoscopeTitle:String="",
    val religion:String="",
    val caste:String="",
    val subCaste:String="",
    val gothram:String="",
    val chowaDosham:String="",
    val star:String="",
    val ornamentProfile:String="",

    val sudhaJathakam:String="",
    val papaJathakam:String="",
    val rahuDosham:String="",
    val nagaDosham:String="",
    val kujaDosham:String="",
    val mangalDosham:String="",

    val annualIncome:String="",
    val lifeStyle:String="",
    val countryLiving:String="",
    val occupation:String="",
    val employedIn:String="",



    val currentLocation:String="",
    val permanentLocation:String="",
    val residentialStatus:String="",
    val nativePlace:String="",
    val isSimilarHobbies:Boolean = false,
    val isFamilyDetailsAvailable:Boolean= false,
    var isHoroscopeVisible:Boolean= false,
    val isValidHoroscopePresent:Boolean= false,
    val isGenderMale:Boolean= false,
    val isEducationCareerIncomplete:Boolean= false,



    val personalFields : ArrayList<ProfileDetailField> = ArrayList(),
    val locationFields : ArrayList<ProfileDetailField> = ArrayList(),
    val religiousFields : ArrayList<ProfileDetailField> = ArrayList(),
    val professionalFields : ArrayList<ProfileDetailField> = ArrayList(),
    val isLifestyleAvailable: Boolean = true,
    val horoscopeDesc:String="",
    val isStarMatch:Boolean = false,
    val disability: String? = null,
    val community: String? = null,
    val amchiCompound: String? = null,
    val isPhysicalVisible: Boolean? = null,
    val isAmchiVisible: Boolean? = null,
    val isCasteVisible: Boolean? = null,
    val isDisabilityVisible: Boolean? = null,


    )
