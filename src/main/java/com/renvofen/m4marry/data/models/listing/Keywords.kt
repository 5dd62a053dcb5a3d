/*
 * Gson-mapped listing search parameters: age and height ranges, religion, marital status, gender,
 * paging and list type. Every field is nullable.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

/**
 * Except userId, every value arrives as a string, even numeric-looking ones. Callers must parse
 * them, for example ageFrom "25", before comparing.
 */
data class Keywords(

    @field:SerializedName("maritalStatusId")
    val maritalStatusId: String? = null,

    @field:SerializedName("maxRows")
    val maxRows: String? = null,

    @field:SerializedName("gender")
    val gender: String? = null,

    @field:SerializedName("ageFrom")
    val ageFrom: String? = null,

    @field:SerializedName("heightTo")
    val heightTo: String? = null,

    @field:SerializedName("page")
    val page: String? = null,

    @field:SerializedName("religionId")
    val religionId: String? = null,

    @field:SerializedName("ageTo")
    val ageTo: String? = null,

    @field:SerializedName("listType")
    val listType: String? = null,

    @field:SerializedName("userId")
    val userId: Int? = null,

    @field:SerializedName("heightFrom")
    val heightFrom: String? = null
)
