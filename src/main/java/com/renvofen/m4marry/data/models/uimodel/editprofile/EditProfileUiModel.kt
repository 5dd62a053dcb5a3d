/*
 * Holds profile id, name, image URL and completion text, each private and defaulting to an empty
 * string.
 */
package com.renvofen.m4marry.data.models.uimodel.editprofile

data class EditProfileUiModel(
    private val profileId:String = "",
    private val name: String = "",
    private val profileImageUrl: String = "",
    private val profileCompletion: String = ""
)
