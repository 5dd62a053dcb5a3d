package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * Only userId is an Int; page, ages and heights stay Strings. Annotation keys, not property names,
 * fix the serialized names.
 */
data class Keywords(

    @field:c_2("maritalStatusId")
    val maritalStatusId: String? = null,

    @field:c_2("maxRows")
    val maxRows: String? = null,

    @field:c_2("gender")
    val gender: String? = null,

    @field:c_2("ageFrom")
    val ageFrom: String? = null,

    @field:c_2("heightTo")
    val heightTo: String? = null,

    @field:c_2("page")
    val page: String? = null,

    @field:c_2("religionId")
    val religionId: String? = null,

    @field:c_2("ageTo")
    val ageTo: String? = null,

    @field:c_2("listType")
    val listType: String? = null,

    @field:c_2("userId")
    val userId: Int? = null,

    @field:c_2("heightFrom")
    val heightFrom: String? = null
)
