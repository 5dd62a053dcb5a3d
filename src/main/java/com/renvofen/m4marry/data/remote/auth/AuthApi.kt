/*
 * Declares the Retrofit endpoints for getting, refreshing and revoking tokens and for requesting a
 * login OTP. Each call is a suspend function that returns the parsed body, so a non-success HTTP
 * status comes back as an exception rather than a null result.
 */
package com.renvofen.m4marry.data.remote.auth

import com.renvofen.m4marry.data.models.AuthRequest
import com.renvofen.m4marry.data.models.AuthResponse
import com.renvofen.m4marry.data.models.LoginResponse
import com.renvofen.m4marry.data.models.register.GenerateOtpResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AuthApi {
    @POST("token")
    suspend fun token(
        @Header("Authorization") clientData: String,
        @Body request: AuthRequest
    ): AuthResponse

    /**
     * Same path and form encoding as authorizeToken below; only the type the body is parsed into
     * differs, AuthResponse here versus LoginResponse there.
     */
    @FormUrlEncoded
    @POST("v4/authorize/token")
    suspend fun refreshToken(
        @FieldMap body: HashMap<String, String>
    ): AuthResponse

    /**
     * Both logout calls send their credentials only in headers and return the raw ResponseBody,
     * leaving any parsing to the caller.
     */
    @GET("v4/logout")
    suspend fun logout(
        @Header("Authorization") authorization: String,
        @Header("X-API-KEY") apiKey: String
    ) : ResponseBody

    @POST("v4/logout/all")
    suspend fun logoutFromAll(
        @Header("Authorization") userToken: String,
        @Header("X-API-KEY") clientId : String
    ) : ResponseBody

    @FormUrlEncoded
    @POST("v4/authorize/token")
    suspend fun authorizeToken(
        @FieldMap body : HashMap<String, String>
    ) : LoginResponse

    @FormUrlEncoded
    @POST("v4/login/otp")
    suspend fun getOtp(
        @FieldMap body : HashMap<String, String>
    ) : GenerateOtpResponse

}
