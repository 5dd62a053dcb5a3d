package com.renvofen.m4marry.data.models.profiledetail

import v8.c_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments and
 * any value may be absent.
 */
data class ProfileMatches(
    @field: c_2("id") var id: Int? = null,
    @field: c_2("name") var name: String? = null,
    @field: c_2("age") var age: Int? = null,
    @field: c_2("gender") var gender: String? = null,
    @field: c_2("imageStatus") var imageStatus: String? = null,
    @field: c_2("profileImageStatus") var profileImageStatus: String? = null,
    @field: c_2("online") var online: Boolean? = null,
    @field: c_2("favourite") var favourite: Int? = null,
    @field: c_2("images") var images: String? = null,
    @field: c_2("occupation") var occupation: String? = null
)
