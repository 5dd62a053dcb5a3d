package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.c_2

/**
 * Every field is a nullable String defaulting to null, so a Father can be built with no arguments.
 * Each annotation key matches its property name.
 */
data class Father(
    @c_2("fathersName")
    var fathersName: String? = null,

    @c_2("fathersCompany")
    var fathersCompany: String? = null,

    @c_2("fathersCompanyLocation")
    var fathersCompanyLocation: String? = null,

    @c_2("fathersEducation")
    var fathersEducation: String? = null,

    @c_2("fathersDesignation")
    var fathersDesignation: String? = null,

    @c_2("fathersFamilyName")
    var fathersFamilyName: String? = null,

    @c_2("fathersOccupation")
    var fathersOccupation: String? = null,

    @c_2("fatherEmployedIn")
    var fatherEmployedIn: String? = null,

    @c_2("ancestralPlace")
    var ancestralPlace: String? = null
)
