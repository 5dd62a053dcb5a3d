package com.renvofen.m4marry.data.models.register

import v8.c_2

/**
 * Every property is nullable, so check accessToken and uid for null before using them.
 */
data class RegisterResponse(
    @field:c_2("access_token")
    val accessToken: String?,
    @field:c_2("expires_in")
    val expiresIn: Int?,
    @field:c_2("token_type")
    val tokenType: String?,
    @field:c_2("scope")
    val scope: String?,
    @field:c_2("refresh_token")
    val refreshToken: String?,
    @field:c_2("state")
    val state: String?,
    @field:c_2("uid")
    val uid: String?
)
