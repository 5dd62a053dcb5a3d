/*
 * Holds the reply to a login call. Gson fills each field by matching the JSON key named in
 * @SerializedName.
 */
package com.renvofen.m4marry.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply missing any key still parses and callers must check each
 * value.
 */
data class LoginResponse(

    @SerializedName("access_token")
    val accessToken: String?,

    @SerializedName("expires_in")
    val expiresIn: Int?,

    @SerializedName("token_type")
    val tokenType: String?,

    @SerializedName("scope")
    val scope: String?,

    @SerializedName("refresh_token")
    val refreshToken: String?,

    @SerializedName("state")
    val state: String?,

    @SerializedName("deviceToken")
    val deviceToken: String?,

    @SerializedName("accountType")
    val accountType: String?,

    @SerializedName("uid")
    val uid: String?
)
