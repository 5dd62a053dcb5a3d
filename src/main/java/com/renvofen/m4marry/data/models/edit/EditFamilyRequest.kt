/*
 * Defines the body of a family-details edit as plain Gson-mapped objects, with no logic of its
 * own. EditFamilyRequest holds the single-valued family and parent fields as nullable strings,
 * plus two sibling lists built from the nested Brother and Sister types and two string lists named
 * for deleted siblings. Every property is a mutable var with a default, so a caller can build an
 * empty request and fill in only the fields being changed. The @field: target puts each
 * SerializedName on the backing field, which is where Gson reads and writes, so the JSON keys stay
 * fixed even if a Kotlin property is renamed.
 */
package com.renvofen.m4marry.data.models.edit

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use so absent JSON keys keep these defaults. With Gson's default settings, null
 * strings are left out when serializing but empty lists are not. For example, a request holding
 * only one Brother with a name serializes to a brother array with that one object, plus empty
 * deletedBrothers, sister and deletedSisters arrays. deletedBrothers is declared nullable and
 * deletedSisters is not, so only the first can be set to null from Kotlin.
 */
data class EditFamilyRequest(

    @field:SerializedName("aboutFamily")
    var aboutFamily: String?=null,

    @field:SerializedName("ancestralPlace")
    var ancestralPlace: String?=null,

    @field:SerializedName("brother")
    var brother: ArrayList<Brother> =ArrayList(),


    @field:SerializedName("deletedBrothers")
    var deletedBrothers: ArrayList<String>?=ArrayList(),

    @field:SerializedName("familyStatus")
    var familyStatus: String?=null,

    @field:SerializedName("familyType")
    var familyType: String?=null,

    @field:SerializedName("familyValue")
    var familyValue: String?=null,

    @field:SerializedName("parish")
    var parish: String?=null,

    @field:SerializedName("familyAnnualIncome")
    var familyAnnualIncome: String?=null,

    @field:SerializedName("fatherEmployedIn")
    var fatherEmployedIn: String?=null,

    @field:SerializedName("fathersCompany")
    var fathersCompany: String?=null,

    @field:SerializedName("fathersCompanyLocation")
    var fathersCompanyLocation: String?=null,

    @field:SerializedName("fathersDesignation")
    var fathersDesignation: String?=null,

    @field:SerializedName("fathersEducation")
    var fathersEducation: String?=null,

    @field:SerializedName("fathersFamilyName")
    var fathersFamilyName: String?=null,

    @field:SerializedName("fathersName")
    var fathersName: String?=null,

    @field:SerializedName("fathersOccupation")
    var fathersOccupation: String?=null,

    @field:SerializedName("motherEmployedIn")
    var motherEmployedIn: String?=null,

    @field:SerializedName("mothersAncestralPlace")
    var mothersAncestralPlace: String?=null,

    @field:SerializedName("mothersCompany")
    var mothersCompany: String?=null,

    @field:SerializedName("mothersCompanyLocation")
    var mothersCompanyLocation: String?=null,

    @field:SerializedName("mothersDesignation")
    var mothersDesignation: String?=null,

    @field:SerializedName("mothersEducation")
    var mothersEducation: String?=null,

    @field:SerializedName("mothersFamilyName")
    var mothersFamilyName: String?=null,

    @field:SerializedName("mothersName")
    var mothersName: String?=null,


    @field:SerializedName("mothersOccupation")
    var mothersOccupation: String?=null,

    @field:SerializedName("familyIncomeCurrency")
    var familyIncomeCurrency:String?=null,

    @field:SerializedName("section")
    var section: String?=null,


    @field:SerializedName("sister")
    var sister: ArrayList<Sister> = arrayListOf(),

    @field:SerializedName("deletedSisters")
    var deletedSisters:ArrayList<String> = arrayListOf()
){
    // One entry of the brother list. Every field is an optional string, so an entry may carry only
    // a name, or may also carry the spouse and job details. married is also a string, not a
    // Boolean, so its JSON value is sent as text.
    data class Brother(

        @field:SerializedName("spouseFamilyName")
        var spouseFamilyName: String?=null,

        @field:SerializedName("education")
        var education: String?=null,

        @field:SerializedName("spouseCompany")
        var spouseCompany: String?=null,


        @field:SerializedName("spouseDesignation")
        var spouseDesignation:String?=null,


        @field:SerializedName("type")
        var type:String? = null,

        @field:SerializedName("aboutSpouse")
        var aboutSpouse: String?=null,

        @field:SerializedName("userId")
        var userId: String?=null,

        @field:SerializedName("name")
        var name: String?=null,

        @field:SerializedName("aboutSibling")
        var aboutSibling: String?=null,

        @field:SerializedName("company")
        var company: String?=null,

        @field:SerializedName("designation")
        var designation: String?=null,


        @field:SerializedName("spouseName")
        var spouseName: String?=null,

        @field:SerializedName("married")
        var married: String?=null,

        @field:SerializedName("siblingId")
        var siblingId: String?= null,

        @field:SerializedName("spouseEducation")
        var spouseEducation: String?=null,

    )

    // One entry of the sister list, with exactly the same fields and JSON keys as Brother. The two
    // classes share no common type, so a field added to one must be added to the other by hand to
    // keep both lists in the same shape.
    data class Sister(

        @field:SerializedName("spouseFamilyName")
        var spouseFamilyName: String?=null,

        @field:SerializedName("education")
        var education: String?=null,

        @field:SerializedName("spouseCompany")
        var spouseCompany: String?=null,


        @field:SerializedName("spouseDesignation")
        var spouseDesignation:String?=null,


        @field:SerializedName("type")
        var type:String? = null,

        @field:SerializedName("aboutSpouse")
        var aboutSpouse: String?=null,

        @field:SerializedName("userId")
        var userId: String?=null,

        @field:SerializedName("name")
        var name: String?=null,

        @field:SerializedName("aboutSibling")
        var aboutSibling: String?=null,

        @field:SerializedName("company")
        var company: String?=null,

        @field:SerializedName("designation")
        var designation: String?=null,


        @field:SerializedName("spouseName")
        var spouseName: String?=null,

        @field:SerializedName("married")
        var married: String?=null,

        @field:SerializedName("siblingId")
        var siblingId: String?= null,

        @field:SerializedName("spouseEducation")
        var spouseEducation: String?=null,

    )
}
