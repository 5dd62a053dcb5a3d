package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.JsonKey

/**
 * Every field is a nullable String defaulting to null, so the class has a no-argument constructor.
 * Each JsonKey string equals its property name; a property rename must leave the key unchanged.
 */
data class Sister(
    @JsonKey(value = "siblingId")
    var siblingId: String? = null,

    @JsonKey(value = "type")
    var type: String? = null,

    @JsonKey(value = "userId")
    var userId: String? = null,

    @JsonKey(value = "name")
    var name: String? = null,

    @JsonKey(value = "company")
    var company: String? = null,

    @JsonKey(value = "designation")
    var designation: String? = null,

    @JsonKey(value = "education")
    var education: String? = null,

    @JsonKey(value = "married")
    var married: String? = null,

    @JsonKey(value = "spouseName")
    var spouseName: String? = null,

    @JsonKey(value = "spouseCompany")
    var spouseCompany: String? = null,

    @JsonKey(value = "spouseDesignation")
    var spouseDesignation: String? = null,

    @JsonKey(value = "spouseEducation")
    var spouseEducation: String? = null,

    @JsonKey(value = "spouseFamilyName")
    var spouseFamilyName: String? = null,

    @JsonKey(value = "aboutSibling")
    var aboutSibling: String? = null,

    @JsonKey(value = "aboutSpouse")
    var aboutSpouse: String? = null
)
