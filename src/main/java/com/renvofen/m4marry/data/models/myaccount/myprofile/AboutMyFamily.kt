package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.c_2

/**
 * Every field defaults to null, so a no-argument instance is valid, and each family-member list
 * may be null rather than empty.
 */
data class AboutMyFamily (

    @c_2("familyType")
    var familyType: String? = null,

    @c_2("familyStatus")
    var familyStatus: String? = null,

    @c_2("familyValue")
    var familyValue: String? = null,

    @c_2("familyAnnualIncome")
    var familyAnnualIncome: String? = null,

    @c_2("father")
    var father: ArrayList<Father>? = null,

    @c_2("mother")
    var mother: ArrayList<Mother>? = null,

    @c_2("brother")
    var brother: ArrayList<Brother>? = null,

    @c_2("sister")
    var sister: ArrayList<Sister>? = null
)
