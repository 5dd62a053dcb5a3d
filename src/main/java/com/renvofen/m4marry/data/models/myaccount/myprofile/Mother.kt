package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.c_2

/**
 * Every field defaults to null, so it builds with no arguments; "motherEmployedIn" lacks the "s"
 * the other keys have.
 */
data class Mother(
    @c_2("mothersName")
    var mothersName: String? = null,
    @c_2("mothersCompany")
    var mothersCompany: String? = null,
    @c_2("mothersCompanyLocation")
    var mothersCompanyLocation: String? = null,
    @c_2("mothersEducation")
    var mothersEducation: String? = null,
    @c_2("mothersDesignation")
    var mothersDesignation: String? = null,
    @c_2("mothersFamilyName")
    var mothersFamilyName: String? = null,
    @c_2("mothersAncestralPlace")
    var mothersAncestralPlace: String? = null,
    @c_2("mothersOccupation")
    var mothersOccupation: String? = null,
    @c_2("motherEmployedIn")
    var motherEmployedIn: String? = null
)
