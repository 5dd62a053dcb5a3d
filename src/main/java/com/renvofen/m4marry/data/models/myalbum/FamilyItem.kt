package com.renvofen.m4marry.data.models.myalbum

import v8.c_2

/**
 * Every field is nullable and defaults to null, so an absent value stays null rather than failing
 * construction.
 */
data class FamilyItem(
    @field:c_2("image") val image: String? = null,
    @field:c_2("thumb") val thumb: String? = null,
    @field:c_2("id") val id: String? = null,
    @field:c_2("status") val status: String? = null,
    @field:c_2("approved") val approved: String? = null,
    @field:c_2("rank") val rank: String? = null,
    @field:c_2("imageType") val imageType: String? = null
)
