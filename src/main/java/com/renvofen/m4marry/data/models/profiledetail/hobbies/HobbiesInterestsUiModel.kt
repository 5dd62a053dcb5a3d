/*
 * Groups a titled list of hobby and interest items with an overall rating and its description
 * text.
 */
package com.renvofen.m4marry.data.models.profiledetail.hobbies

data class HobbiesInterestsUiModel(
    val title: String = "",
    val items: kotlin.collections.ArrayList<com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem>,
    val rating: String = "",
    val descRating: String = "",
)
