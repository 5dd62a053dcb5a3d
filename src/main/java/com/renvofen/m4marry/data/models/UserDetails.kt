package com.renvofen.m4marry.data.models

import v8.a_2
import v8.c_2

/**
 * The first eleven properties have no default and must always be given; the rest default to null
 * and may stay unset. Several are var, so an instance can change after construction. equals,
 * hashCode, copy and toString cover every constructor property, including the private
 * partnerCasteText, so two instances that differ only in that hidden value still compare unequal.
 */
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
    @a_2
    @c_2("partnerMotherTongue")
    var partnerMotherTongue: String ?= null,
    @a_2
    @c_2("dateOfBirth")
    var dateOfBirth: String ?= null,
    @a_2
    @c_2("age")
    var age: String ?= null,
    @a_2
    @c_2("permanentLocation")
    var permanentLocation: String ?= null,
    @a_2
    @c_2("locationText")
    var locationText: String ?= null,
    @a_2
    @c_2("residentialStatus")
    var residentialStatus: String ?= null,
    @a_2
    @c_2("religion")
    var religion: String ?= null,
    @a_2
    @c_2("religionId")
    var religionId: String ?= null,
    @a_2
    @c_2("caste")
    var caste: String ?= null,
    @a_2
    @c_2("casteId")
    var casteId: String ?= null,
    @a_2
    @c_2("subCaste")
    var subCaste: String ?= null,
    @a_2
    val height: String ?= null,
    @a_2
    val motherTongue: String ?= null,
    @a_2
    var motherTongueId: String ?= null,
    @a_2
    var partnerAgeFrom: String ?= null,
    @a_2
    var partnerAgeTo: String ?= null,
    @a_2
    var partnerCaste: String ?= null,
    @a_2
    private var partnerCasteText: String ?= null,
    @a_2
    var partnerReligion: String ?= null,
    @a_2
    val maritalStatus: String ?= null,
    @a_2
    val profilecreatedBy: String ?= null,
    @a_2
    val contactPerson: String ?= null,
    @a_2
    val address1: String ?= null,
    @a_2
    val citystate: String ?= null,
    @a_2
    val country: String ?= null,
    @a_2
    val education: String ?= null,
    @a_2
    val occupation: String ?= null,
    @a_2
    val address2: String ?= null,
    @a_2
    val pincode: String ?= null,
    @a_2
    val casteValue: String ?= null,
    @a_2
    val religionValue: String ?= null,
    @a_2
    val star: String ?= null,
    @a_2
    var starId: String ?= null,
    @a_2
    val aboutMe: String ?= null,
    @a_2
    val aboutFamily: String ?= null
)
