/*
 * Describes one brother entry in the family data. Each JSON key maps to a nullable text property
 * of the same name, covering the sibling's own details and, separately, those of their spouse.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

/**
 * Every field, married included, is a string that defaults to null. No field is checked or
 * converted here, so callers must handle null and make sense of the married and type text
 * themselves.
 */
data class Brother (

    @SerializedName("siblingId")
    var siblingId: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("company")
    var company: String? = null,

    @SerializedName("designation")
    var designation: String? = null,

    @SerializedName("education")
    var education: String? = null,

    @SerializedName("married")
    var married: String? = null,

    @SerializedName("spouseName")
    var spouseName: String? = null,

    @SerializedName("spouseCompany")
    var spouseCompany: String? = null,

    @SerializedName("spouseDesignation")
    var spouseDesignation: String? = null,

    @SerializedName("spouseEducation")
    var spouseEducation: String? = null,

    @SerializedName("spouseFamilyName")
    var spouseFamilyName: String? = null,

    @SerializedName("aboutSibling")
    var aboutSibling: String? = null,

    @SerializedName("aboutSpouse")
    var aboutSpouse: String? = null
)
