/*
 * Carries the family part of a profile between JSON and Kotlin: four family-wide text values, plus
 * one list for each kind of relative, where each list element is its own model class such as
 * Brother.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON stays null, so a relative list can be null rather than empty.
 */
data class AboutMyFamily (

    @SerializedName("familyType")
    var familyType: String? = null,

    @SerializedName("familyStatus")
    var familyStatus: String? = null,

    @SerializedName("familyValue")
    var familyValue: String? = null,

    @SerializedName("familyAnnualIncome")
    var familyAnnualIncome: String? = null,

    @SerializedName("father")
    var father: ArrayList<Father>? = null,

    @SerializedName("mother")
    var mother: ArrayList<Mother>? = null,

    @SerializedName("brother")
    var brother: ArrayList<Brother>? = null,

    @SerializedName("sister")
    var sister: ArrayList<Sister>? = null
)
