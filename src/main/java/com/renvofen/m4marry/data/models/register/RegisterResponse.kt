/*
 * Holds the token payload returned after registration, with Gson mapping each snake_case JSON key
 * onto a camelCase property.
 */
package com.renvofen.m4marry.data.models.register

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so keys missing from the JSON arrive as null.
 */
data class RegisterResponse(
    @field:SerializedName("access_token")
    val accessToken: String?,
    @field:SerializedName("expires_in")
    val expiresIn: Int?,
    @field:SerializedName("token_type")
    val tokenType: String?,
    @field:SerializedName("scope")
    val scope: String?,
    @field:SerializedName("refresh_token")
    val refreshToken: String?,
    @field:SerializedName("state")
    val state: String?,
    @field:SerializedName("uid")
    val uid: String?
)
