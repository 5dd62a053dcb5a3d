package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String defaulting to null, so the class has a no-argument constructor.
 * Each SerializedName string equals its property name; a property rename must leave the key unchanged.
 */
data class Sister(
    @SerializedName(value = "siblingId")
    var siblingId: String? = null,

    @SerializedName(value = "type")
    var type: String? = null,

    @SerializedName(value = "userId")
    var userId: String? = null,

    @SerializedName(value = "name")
    var name: String? = null,

    @SerializedName(value = "company")
    var company: String? = null,

    @SerializedName(value = "designation")
    var designation: String? = null,

    @SerializedName(value = "education")
    var education: String? = null,

    @SerializedName(value = "married")
    var married: String? = null,

    @SerializedName(value = "spouseName")
    var spouseName: String? = null,

    @SerializedName(value = "spouseCompany")
    var spouseCompany: String? = null,

    @SerializedName(value = "spouseDesignation")
    var spouseDesignation: String? = null,

    @SerializedName(value = "spouseEducation")
    var spouseEducation: String? = null,

    @SerializedName(value = "spouseFamilyName")
    var spouseFamilyName: String? = null,

    @SerializedName(value = "aboutSibling")
    var aboutSibling: String? = null,

    @SerializedName(value = "aboutSpouse")
    var aboutSpouse: String? = null
)
