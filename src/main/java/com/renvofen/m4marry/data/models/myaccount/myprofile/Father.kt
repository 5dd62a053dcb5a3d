/*
 * Holds a profile's father details as a Gson-mapped data class; each property reads and writes the
 * JSON key named in its @SerializedName annotation.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, so keys absent from the JSON stay null.
 */
data class Father(
    @SerializedName("fathersName")
    var fathersName: String? = null,

    @SerializedName("fathersCompany")
    var fathersCompany: String? = null,

    @SerializedName("fathersCompanyLocation")
    var fathersCompanyLocation: String? = null,

    @SerializedName("fathersEducation")
    var fathersEducation: String? = null,

    @SerializedName("fathersDesignation")
    var fathersDesignation: String? = null,

    @SerializedName("fathersFamilyName")
    var fathersFamilyName: String? = null,

    @SerializedName("fathersOccupation")
    var fathersOccupation: String? = null,

    @SerializedName("fatherEmployedIn")
    var fatherEmployedIn: String? = null,

    @SerializedName("ancestralPlace")
    var ancestralPlace: String? = null
)
