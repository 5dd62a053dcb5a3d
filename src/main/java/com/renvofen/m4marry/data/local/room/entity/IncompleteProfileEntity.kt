/*
 * Holds the answers of a profile form that is filled in step by step: every field is a mutable,
 * nullable string set to null by default, so an instance can be built before any answer exists and
 * updated field by field, with currentSection recording which part of the form has been reached.
 */
package com.renvofen.m4marry.data.local.room.entity

/**
 * Unless a caller passes other values, id is always 1 and currentSection starts at 1. Because this
 * is a data class, equality and copy cover all fields, so two drafts with the same answers compare
 * equal.
 */
data class IncompleteProfileEntity(
    var id: Int = 1,

    var userId: String? = null,
    var countryCode: String? = null,
    var phone: String? = null,

    // Profile Information
    var motherTongue: String? = null,
    var religion: String? = null,
    var caste: String? = null,
    var profileCreatedBy: String? = null,
    var profileCreatedForText: String? = null,
    var maritalStatus: String? = null,
    var residentialStatus: String? = null,
    var permanentLocation: String? = null,
    var star: String? = null,

    // Personal Details
    var gender: String? = null,
    var profilePersonName: String? = null,
    var profilePersonDOB: String? = null,
    var dobDay: String? = null,
    var dobMonth: String? = null,
    var dobYear: String? = null,
    var height: String? = null,
    var education: String? = null,
    var occupation: String? = null,
    var aboutMe: String? = null,

    // Partner Preferences
    var partnerMotherTongue: String? = null,
    var partnerReligion: String? = null,
    var partnerCaste: String? = null,
    var partnerHeight: String? = null,
    var partnerHeightFrom: String? = null,
    var partnerHeightTo: String? = null,
    var partnerEducation: String? = null,
    var partnerOccupation: String? = null,
    var partnerAgeFrom: String? = null,
    var partnerAgeTo: String? = null,
    var partnerLocation: String? = null,
    var partnerNativePlace: String? = null,
    var partnerNativePlaceText: String? = null,

    // Progress tracking
    var currentSection: Int? = 1
)
