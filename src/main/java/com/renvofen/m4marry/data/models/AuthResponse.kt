/*
 * Token response read by Gson; each property is nullable because Gson leaves absent JSON keys
 * null.
 */
package com.renvofen.m4marry.data.models

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds snake_case JSON keys to these camelCase names, except deviceToken, whose
 * key matches as is.
 */
data class AuthResponse(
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
    @field:SerializedName("deviceToken")
    val deviceToken: String?
)
