/*
 * Holds the JSON reply to an OTP submission, mapped by Gson through the SerializedName keys. It
 * carries token and expiry fields, account and registration identifiers, and optional error or
 * info blocks. Every parsed field is nullable, so a key missing from the reply leaves that
 * property null.
 */
package com.renvofen.m4marry.data.models.login

import com.google.gson.annotations.SerializedName

/**
 * isRegister has no SerializedName key and defaults to false, kept apart from the string-valued
 * register field; being a var, it can be changed on an existing instance.
 */
data class SubmitOtpResponse(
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
    val uid: String?,
    @SerializedName("regid")
    val regId: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("register")
    val register: String?,
    val error: ErrorData?, val info: ErrorData?,
    var isRegister: Boolean = false
) {
    /**
     * Used for both the error and info properties, so they share one shape of code, message and
     * type, each of which may be null.
     */
    data class ErrorData(
        val code: Int?,
        val message: String?,
        val type: String?
    )
}
