package com.renvofen.m4marry.data.models.edit

import v8.c_2
import java.util.ArrayList

/**
 * Every field is a var with a default, so an instance can be created empty and then filled in one
 * field at a time. Text fields start as null. The brother and sister lists start empty, not null.
 * deletedBrothers is declared nullable even though it defaults to an empty list, so code that
 * reads it must handle null. deletedSisters can never be null.
 */
data class EditFamilyRequest(

    @field:c_2("aboutFamily")
    var aboutFamily: String?=null,

    @field:c_2("ancestralPlace")
    var ancestralPlace: String?=null,

    @field:c_2("brother")
    var brother: ArrayList<Brother> =ArrayList(),


    @field:c_2("deletedBrothers")
    var deletedBrothers: ArrayList<String>?=ArrayList(),

    @field:c_2("familyStatus")
    var familyStatus: String?=null,

    @field:c_2("familyType")
    var familyType: String?=null,

    @field:c_2("familyValue")
    var familyValue: String?=null,

    @field:c_2("parish")
    var parish: String?=null,

    @field:c_2("familyAnnualIncome")
    var familyAnnualIncome: String?=null,

    @field:c_2("fatherEmployedIn")
    var fatherEmployedIn: String?=null,

    @field:c_2("fathersCompany")
    var fathersCompany: String?=null,

    @field:c_2("fathersCompanyLocation")
    var fathersCompanyLocation: String?=null,

    @field:c_2("fathersDesignation")
    var fathersDesignation: String?=null,

    @field:c_2("fathersEducation")
    var fathersEducation: String?=null,

    @field:c_2("fathersFamilyName")
    var fathersFamilyName: String?=null,

    @field:c_2("fathersName")
    var fathersName: String?=null,

    @field:c_2("fathersOccupation")
    var fathersOccupation: String?=null,

    @field:c_2("motherEmployedIn")
    var motherEmployedIn: String?=null,

    @field:c_2("mothersAncestralPlace")
    var mothersAncestralPlace: String?=null,

    @field:c_2("mothersCompany")
    var mothersCompany: String?=null,

    @field:c_2("mothersCompanyLocation")
    var mothersCompanyLocation: String?=null,

    @field:c_2("mothersDesignation")
    var mothersDesignation: String?=null,

    @field:c_2("mothersEducation")
    var mothersEducation: String?=null,

    @field:c_2("mothersFamilyName")
    var mothersFamilyName: String?=null,

    @field:c_2("mothersName")
    var mothersName: String?=null,


    @field:c_2("mothersOccupation")
    var mothersOccupation: String?=null,

    @field:c_2("familyIncomeCurrency")
    var familyIncomeCurrency:String?=null,

    @field:c_2("section")
    var section: String?=null,


    @field:c_2("sister")
    var sister: ArrayList<Sister> = arrayListOf(),

    @field:c_2("deletedSisters")
    var deletedSisters:ArrayList<String> = arrayListOf()
){
    // Brother has exactly the same fields as Sister, but the two are separate types. A brother
    // list cannot hold Sister entries, and the reverse is also true. As a data class, two Brother
    // objects are equal when all their fields match. married is held as a String, not a Boolean.
    data class Brother(

        @field:c_2("spouseFamilyName")
        var spouseFamilyName: String?=null,

        @field:c_2("education")
        var education: String?=null,

        @field:c_2("spouseCompany")
        var spouseCompany: String?=null,


        @field:c_2("spouseDesignation")
        var spouseDesignation:String?=null,


        @field:c_2("type")
        var type:String? = null,

        @field:c_2("aboutSpouse")
        var aboutSpouse: String?=null,

        @field:c_2("userId")
        var userId: String?=null,

        @field:c_2("name")
        var name: String?=null,

        @field:c_2("aboutSibling")
        var aboutSibling: String?=null,

        @field:c_2("company")
        var company: String?=null,

        @field:c_2("designation")
        var designation: String?=null,


        @field:c_2("spouseName")
        var spouseName: String?=null,

        @field:c_2("married")
        var married: String?=null,

        @field:c_2("siblingId")
        var siblingId: String?= null,

        @field:c_2("spouseEducation")
        var spouseEducation: String?=null,

    )

    // Sister mirrors Brother field for field. If a field is added to one, it needs to be added to
    // the other as well, or the two lists will carry different data.
    data class Sister(

        @field:c_2("spouseFamilyName")
        var spouseFamilyName: String?=null,

        @field:c_2("education")
        var education: String?=null,

        @field:c_2("spouseCompany")
        var spouseCompany: String?=null,


        @field:c_2("spouseDesignation")
        var spouseDesignation:String?=null,


        @field:c_2("type")
        var type:String? = null,

        @field:c_2("aboutSpouse")
        var aboutSpouse: String?=null,

        @field:c_2("userId")
        var userId: String?=null,

        @field:c_2("name")
        var name: String?=null,

        @field:c_2("aboutSibling")
        var aboutSibling: String?=null,

        @field:c_2("company")
        var company: String?=null,

        @field:c_2("designation")
        var designation: String?=null,


        @field:c_2("spouseName")
        var spouseName: String?=null,

        @field:c_2("married")
        var married: String?=null,

        @field:c_2("siblingId")
        var siblingId: String?= null,

        @field:c_2("spouseEducation")
        var spouseEducation: String?=null,

    )
}
