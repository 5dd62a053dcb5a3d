package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.c_2

/**
 * Every field, married included, is a nullable String defaulting to null, so readers must handle
 * null; the spouse fields are not tied to married by any check here.
 */
data class Brother (

    @c_2("siblingId")
    var siblingId: String? = null,

    @c_2("type")
    var type: String? = null,

    @c_2("userId")
    var userId: String? = null,

    @c_2("name")
    var name: String? = null,

    @c_2("company")
    var company: String? = null,

    @c_2("designation")
    var designation: String? = null,

    @c_2("education")
    var education: String? = null,

    @c_2("married")
    var married: String? = null,

    @c_2("spouseName")
    var spouseName: String? = null,

    @c_2("spouseCompany")
    var spouseCompany: String? = null,

    @c_2("spouseDesignation")
    var spouseDesignation: String? = null,

    @c_2("spouseEducation")
    var spouseEducation: String? = null,

    @c_2("spouseFamilyName")
    var spouseFamilyName: String? = null,

    @c_2("aboutSibling")
    var aboutSibling: String? = null,

    @c_2("aboutSpouse")
    var aboutSpouse: String? = null
)
