/*
 * Holds a profile in non-null display form: every value must be supplied, and ids and age are
 * strings.
 */
package com.renvofen.m4marry.data.models.profiledetail

data class ProfileUiModel(
    val userId: String,
    val userNameOrId: String,
    val age: String,
    val occupation: String,
    val favouriteIcon: Int,
    val online: Boolean,
    val imageStatus: String,
    val imageUrl: String,
    val gender: String,
    val profileImageStatus: String,
)
