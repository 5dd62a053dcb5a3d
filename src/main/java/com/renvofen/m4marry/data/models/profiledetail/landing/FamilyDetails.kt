package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Every field is a nullable String that defaults to null, so an instance can be built with no
 * arguments and any field may be absent. Counts such as noOfBrothers and sistersMarried are kept
 * as text, so callers must parse them and handle null or non-numeric values. familyAnnualIncome
 * carries no unit; familyIncomeCurrency is stored separately. Since the fields are var, equals and
 * hashCode can change after an instance is stored in a set or used as a map key.
 */
data class FamilyDetails(
    @field:c_2("familyType")
    var familyType: String?= null,
    @field:c_2("familyStatus")
    var familyStatus: String?= null,
    @field:c_2("familyValue")
    var familyValue: String?= null,
    @field:c_2("familyAnnualIncome")
    var familyAnnualIncome: String?= null,
    @field:c_2("fathersOccupation")
    var fathersOccupation: String?= null,
    @field:c_2("noOfBrothers")
    var noOfBrothers: String?= null,
    @field:c_2("noOfSisters")
    var noOfSisters: String?= null,
    @field:c_2("brothersMarried")
    var brothersMarried: String?= null,
    @field:c_2("sistersMarried")
    var sistersMarried: String?= null,
    @field:c_2("ancestralPlace")
    var ancestralPlace: String?= null,
    @field:c_2("mothersAncestralPlace")
    var mothersAncestralPlace: String?= null,
    @field:c_2("fathersFamilyName")
    var fathersFamilyName: String?= null,
    @field:c_2("fatherEmployedIn")
    var fatherEmployedIn: String?= null,
    @field:c_2("fathersName")
    var fathersName: String?= null,
    @field:c_2("fathersEducation")
    var fathersEducation: String?= null,
    @field:c_2("fathersDesignation")
    var fathersDesignation: String?= null,
    @field:c_2("mothersEducation")
    var mothersEducation: String?= null,
    @field:c_2("mothersDesignation")
    var mothersDesignation: String?= null,
    @field:c_2("mothersOccupation")
    var mothersOccupation: String?= null,
    @field:c_2("fathersCompany")
    var fathersCompany: String?= null,
    @field:c_2("fathersCompanyLocation")
    var fathersCompanyLocation: String?= null,
    @field:c_2("mothersFamilyName")
    var mothersFamilyName: String?= null,
    @field:c_2("motherEmployedIn")
    var motherEmployedIn: String?= null,
    @field:c_2("mothersName")
    var mothersName: String?= null,
    @field:c_2("mothersCompany")
    var mothersCompany: String?= null,
    @field:c_2("mothersCompanyLocation")
    var mothersCompanyLocation: String?= null,
    @field:c_2("parish")
    var parish: String?= null,
    @field:c_2("aboutFatherText")
    var aboutFatherText: String?= null,
    @field:c_2("aboutMotherText")
    var aboutMotherText: String?= null,
    @field:c_2("familyIncomeCurrency")
    var familyIncomeCurrency: String?= null

)
