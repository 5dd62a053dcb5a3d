/*
 * Holds the family section of a profile as read from JSON with Gson, one nullable String per key.
 * Data flows only one way here: Gson fills the fields and callers read them, with no logic in
 * between. Every value, including counts such as noOfBrothers and the income figure, stays text. A
 * caller that needs a number must parse it and handle null or non-numeric text itself.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

data class FamilyDetails(
    @field:SerializedName("familyType")
    var familyType: String?= null,
    @field:SerializedName("familyStatus")
    var familyStatus: String?= null,
    @field:SerializedName("familyValue")
    var familyValue: String?= null,
    @field:SerializedName("familyAnnualIncome")
    var familyAnnualIncome: String?= null,
    @field:SerializedName("fathersOccupation")
    var fathersOccupation: String?= null,
    @field:SerializedName("noOfBrothers")
    var noOfBrothers: String?= null,
    @field:SerializedName("noOfSisters")
    var noOfSisters: String?= null,
    @field:SerializedName("brothersMarried")
    var brothersMarried: String?= null,
    @field:SerializedName("sistersMarried")
    var sistersMarried: String?= null,
    @field:SerializedName("ancestralPlace")
    var ancestralPlace: String?= null,
    @field:SerializedName("mothersAncestralPlace")
    var mothersAncestralPlace: String?= null,
    @field:SerializedName("fathersFamilyName")
    var fathersFamilyName: String?= null,
    @field:SerializedName("fatherEmployedIn")
    var fatherEmployedIn: String?= null,
    @field:SerializedName("fathersName")
    var fathersName: String?= null,
    @field:SerializedName("fathersEducation")
    var fathersEducation: String?= null,
    @field:SerializedName("fathersDesignation")
    var fathersDesignation: String?= null,
    @field:SerializedName("mothersEducation")
    var mothersEducation: String?= null,
    @field:SerializedName("mothersDesignation")
    var mothersDesignation: String?= null,
    @field:SerializedName("mothersOccupation")
    var mothersOccupation: String?= null,
    @field:SerializedName("fathersCompany")
    var fathersCompany: String?= null,
    @field:SerializedName("fathersCompanyLocation")
    var fathersCompanyLocation: String?= null,
    @field:SerializedName("mothersFamilyName")
    var mothersFamilyName: String?= null,
    @field:SerializedName("motherEmployedIn")
    var motherEmployedIn: String?= null,
    @field:SerializedName("mothersName")
    var mothersName: String?= null,
    @field:SerializedName("mothersCompany")
    var mothersCompany: String?= null,
    @field:SerializedName("mothersCompanyLocation")
    var mothersCompanyLocation: String?= null,
    @field:SerializedName("parish")
    var parish: String?= null,
    @field:SerializedName("aboutFatherText")
    var aboutFatherText: String?= null,
    @field:SerializedName("aboutMotherText")
    var aboutMotherText: String?= null,
    @field:SerializedName("familyIncomeCurrency")
    var familyIncomeCurrency: String?= null

)
