/*
 * Holds the education, schooling, college and employment section of a profile as Gson reads it
 * from JSON, with each property bound to the JSON key named in its @SerializedName annotation.
 * Every value is a nullable String, so years and income come through as text and must be parsed by
 * whoever uses them. Schools, colleges and companies each get three fixed numbered slots rather
 * than a list, so a fourth entry has nowhere to go. The properties are vars, so any holder of the
 * object can change them after parsing.
 */
package com.renvofen.m4marry.data.models.profiledetail.landing

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use; a key that is absent from the JSON then keeps its null default. A key sent
 * as JSON null also gives null, so callers cannot tell the two cases apart. A slot such as
 * schoolName2 may be filled while schoolName1 is null, because nothing here requires the slots to
 * be filled in order.
 */
data class EducationDetails(

    @SerializedName("occupation")
    var occupation: String? = null,

    @SerializedName("education")
    var education: String? = null,

    @SerializedName("educationDetail")
    var educationDetail: String? = null,

    @SerializedName("employedIn")
    var employedIn: String? = null,

    @SerializedName("annualIncome")
    var annualIncome: String? = null,

    @SerializedName("schoolName1")
    var schoolName1: String? = null,

    @SerializedName("schoolPlace1")
    var schoolPlace1: String? = null,

    @SerializedName("schoolYear1")
    var schoolYear1: String? = null,

    @SerializedName("schoolName2")
    var schoolName2: String? = null,

    @SerializedName("schoolPlace2")
    var schoolPlace2: String? = null,

    @SerializedName("schoolYear2")
    var schoolYear2: String? = null,

    @SerializedName("schoolName3")
    var schoolName3: String? = null,

    @SerializedName("schoolPlace3")
    var schoolPlace3: String? = null,

    @SerializedName("schoolYear3")
    var schoolYear3: String? = null,

    @SerializedName("collegeName1")
    var collegeName1: String? = null,

    @SerializedName("collegeCourse1")
    var collegeCourse1: String? = null,

    @SerializedName("collegePlace1")
    var collegePlace1: String? = null,

    @SerializedName("collegeYear1")
    var collegeYear1: String? = null,

    @SerializedName("collegeName2")
    var collegeName2: String? = null,

    @SerializedName("collegeCourse2")
    var collegeCourse2: String? = null,

    @SerializedName("collegePlace2")
    var collegePlace2: String? = null,

    @SerializedName("collegeYear2")
    var collegeYear2: String? = null,

    @SerializedName("collegeName3")
    var collegeName3: String? = null,

    @SerializedName("collegeCourse3")
    var collegeCourse3: String? = null,

    @SerializedName("collegePlace3")
    var collegePlace3: String? = null,

    @SerializedName("collegeYear3")
    var collegeYear3: String? = null,

    @SerializedName("companyName1")
    var companyName1: String? = null,

    @SerializedName("companyPlace1")
    var companyPlace1: String? = null,

    @SerializedName("companyDesignation1")
    var companyDesignation1: String? = null,

    @SerializedName("companyName2")
    var companyName2: String? = null,

    @SerializedName("companyPlace2")
    var companyPlace2: String? = null,

    @SerializedName("companyDesignation2")
    var companyDesignation2: String? = null,

    @SerializedName("companyName3")
    var companyName3: String? = null,

    @SerializedName("companyPlace3")
    var companyPlace3: String? = null,

    @SerializedName("companyDesignation3")
    var companyDesignation3: String? = null,

    @SerializedName("annualIncomeCurrency")
    var annualIncomeCurrency: String? = null,
)
