package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * Only topListId carries a tag differing from its name ("id"). Every field is nullable with a null
 * default, so any subset may be absent.
 */
data class TopListsItem(

    @field:c_2("countryLiving") val countryLiving: String? = null,

    @field:c_2("lastLogin") val lastLogin: String? = null,

    @field:c_2("occupation") val occupation: String? = null,

    @field:c_2("gender") val gender: String? = null,

    @field:c_2("profileImageStatus") val profileImageStatus: String? = null,

    @field:c_2("name") val name: String? = null,

    @field:c_2("id") val topListId: Int? = null,

    @field:c_2("createdOn") val createdOn: String? = null,

    @field:c_2("profileMainThumbImage") val profileMainThumbImage: String? = null,

    @field:c_2("age") val age: Int? = null,

    @field:c_2("currentLocation") val currentLocation: String? = null
)
