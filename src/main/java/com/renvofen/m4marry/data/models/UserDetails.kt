/*
 * Holds one user's profile, contact details and partner preferences as strings, in a shape Gson
 * can read from and write to JSON: eleven required fields come first, then optional ones that
 * default to null.
 */
package com.renvofen.m4marry.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetails(
    val name: String,
    val gender: String,
    val mobile1CountryCode: String,
    val mobile2CountryCode: String,
    val locationId: String,
    val countryLivingIn:String,
    val countryLivingInText:String,
    val mobile1: String,
    val mobile2: String,
    val primaryMobile: String,
    val preferredContactType: String,
    @Expose
    @SerializedName("partnerMotherTongue")
    var partnerMotherTongue: String ?= null,
    @Expose
    @SerializedName("dateOfBirth")
    var dateOfBirth: String ?= null,
    @Expose
    @SerializedName("age")
    var age: String ?= null,
    @Expose
    @SerializedName("permanentLocation")
    var permanentLocation: String ?= null,
    @Expose
    @SerializedName("locationText")
    var locationText: String ?= null,
    @Expose
    @SerializedName("residentialStatus")
    var residentialStatus: String ?= null,
    @Expose
    @SerializedName("religion")
    var religion: String ?= null,
    @Expose
    @SerializedName("religionId")
    var religionId: String ?= null,
    @Expose
    @SerializedName("caste")
    var caste: String ?= null,
    @Expose
    @SerializedName("casteId")
    var casteId: String ?= null,
    @Expose
    @SerializedName("subCaste")
    var subCaste: String ?= null,
    @Expose
    val height: String ?= null,
    @Expose
    val motherTongue: String ?= null,
    @Expose
    var motherTongueId: String ?= null,
    @Expose
    var partnerAgeFrom: String ?= null,
    @Expose
    var partnerAgeTo: String ?= null,
    @Expose
    var partnerCaste: String ?= null,
    @Expose
    private var partnerCasteText: String ?= null,
    @Expose
    var partnerReligion: String ?= null,
    @Expose
    val maritalStatus: String ?= null,
    @Expose
    val profilecreatedBy: String ?= null,
    @Expose
    val contactPerson: String ?= null,
    @Expose
    val address1: String ?= null,
    @Expose
    val citystate: String ?= null,
    @Expose
    val country: String ?= null,
    @Expose
    val education: String ?= null,
    @Expose
    val occupation: String ?= null,
    @Expose
    val address2: String ?= null,
    @Expose
    val pincode: String ?= null,
    @Expose
    val casteValue: String ?= null,
    @Expose
    val religionValue: String ?= null,
    @Expose
    val star: String ?= null,
    @Expose
    var starId: String ?= null,
    @Expose
    val aboutMe: String ?= null,
    @Expose
    val aboutFamily: String ?= null
)
