package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Every field is a nullable String that defaults to null, so an instance can be built with no
 * arguments and any value never set stays null; readers must check each one. Years and income are
 * also held as text, not numbers, so any parsing or comparison falls to callers. School, college
 * and company entries use fixed slots numbered 1 to 3, so a fourth entry has no field.
 */
data class EducationDetails(

    @c_2("occupation")
    var occupation: String? = null,

    @c_2("education")
    var education: String? = null,

    @c_2("educationDetail")
    var educationDetail: String? = null,

    @c_2("employedIn")
    var employedIn: String? = null,

    @c_2("annualIncome")
    var annualIncome: String? = null,

    @c_2("schoolName1")
    var schoolName1: String? = null,

    @c_2("schoolPlace1")
    var schoolPlace1: String? = null,

    @c_2("schoolYear1")
    var schoolYear1: String? = null,

    @c_2("schoolName2")
    var schoolName2: String? = null,

    @c_2("schoolPlace2")
    var schoolPlace2: String? = null,

    @c_2("schoolYear2")
    var schoolYear2: String? = null,

    @c_2("schoolName3")
    var schoolName3: String? = null,

    @c_2("schoolPlace3")
    var schoolPlace3: String? = null,

    @c_2("schoolYear3")
    var schoolYear3: String? = null,

    @c_2("collegeName1")
    var collegeName1: String? = null,

    @c_2("collegeCourse1")
    var collegeCourse1: String? = null,

    @c_2("collegePlace1")
    var collegePlace1: String? = null,

    @c_2("collegeYear1")
    var collegeYear1: String? = null,

    @c_2("collegeName2")
    var collegeName2: String? = null,

    @c_2("collegeCourse2")
    var collegeCourse2: String? = null,

    @c_2("collegePlace2")
    var collegePlace2: String? = null,

    @c_2("collegeYear2")
    var collegeYear2: String? = null,

    @c_2("collegeName3")
    var collegeName3: String? = null,

    @c_2("collegeCourse3")
    var collegeCourse3: String? = null,

    @c_2("collegePlace3")
    var collegePlace3: String? = null,

    @c_2("collegeYear3")
    var collegeYear3: String? = null,

    @c_2("companyName1")
    var companyName1: String? = null,

    @c_2("companyPlace1")
    var companyPlace1: String? = null,

    @c_2("companyDesignation1")
    var companyDesignation1: String? = null,

    @c_2("companyName2")
    var companyName2: String? = null,

    @c_2("companyPlace2")
    var companyPlace2: String? = null,

    @c_2("companyDesignation2")
    var companyDesignation2: String? = null,

    @c_2("companyName3")
    var companyName3: String? = null,

    @c_2("companyPlace3")
    var companyPlace3: String? = null,

    @c_2("companyDesignation3")
    var companyDesignation3: String? = null,

    @c_2("annualIncomeCurrency")
    var annualIncomeCurrency: String? = null,
)
