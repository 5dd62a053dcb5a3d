package com.renvofen.m4marry.data.models

import v8.c_2

/**
 * Every field is nullable, so a response missing any key still builds; callers must null-check
 * each value.
 */
data class LoginResponse(

    @c_2("access_token")
    val accessToken: String?,

    @c_2("expires_in")
    val expiresIn: Int?,

    @c_2("token_type")
    val tokenType: String?,

    @c_2("scope")
    val scope: String?,

    @c_2("refresh_token")
    val refreshToken: String?,

    @c_2("state")
    val state: String?,

    @c_2("deviceToken")
    val deviceToken: String?,

    @c_2("accountType")
    val accountType: String?,

    @c_2("uid")
    val uid: String?
)
