/*
 * Holds one similar profile as non-null, read-only values, unlike the nullable DTO.
 */
package com.renvofen.m4marry.data.models.profiledetail

data class SimilarProfilesModel(
    val userId: String,
    val name: String,
    val imageUrl: String,
    val place: String,
    val gender: String,
    val photoProtected: Boolean
)
