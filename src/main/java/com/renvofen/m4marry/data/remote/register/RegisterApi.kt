package com.renvofen.m4marry.data.remote.register

import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CasteResponse
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.edit.CityStateResponse
import com.renvofen.m4marry.data.models.login.SubmitOtpResponse
import com.renvofen.m4marry.data.models.register.GenerateIVRResponse
import com.renvofen.m4marry.data.models.register.GenerateOtpResponse
import com.renvofen.m4marry.data.models.register.RegisterResponse
import com.renvofen.m4marry.data.models.register.RegisterValidResponse
import com.renvofen.m4marry.data.models.register.VerifyMissedCallResponse

import java.util.HashMap

import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.FieldMap
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL's path rather
 * than its host root.
 */
interface RegisterApi {
    @FormUrlEncoded
    @POST("v4/login/otp")
    suspend fun getOtp(@FieldMap params: HashMap<String, String?>): GenerateOtpResponse

    /**
     * Same endpoint as getOtp; only the params sent differ, and the reply is decoded as
     * GenerateIVRResponse instead.
     */
    @FormUrlEncoded
    @POST("v4/login/otp")
    suspend fun verifyIvr(@FieldMap params: HashMap<String, String>): GenerateIVRResponse

    @FormUrlEncoded
    @POST("v4/ivr/login/status")
    suspend fun verifyIvrStatus(@FieldMap params: HashMap<String, String>): SubmitOtpResponse

    @FormUrlEncoded
    @POST("misscall/status")
    suspend fun verifyMissedCallStatus(@FieldMap params: HashMap<String, String>):VerifyMissedCallResponse

    @FormUrlEncoded
    @POST("v4/login/varify")
    suspend fun submitOtp(@FieldMap params: HashMap<String, String>): SubmitOtpResponse

    @FormUrlEncoded
    @POST("v4/register/valid")
    suspend fun validRegister(@FieldMap params: HashMap<String, String>): RegisterValidResponse

    @FormUrlEncoded
    @POST("v4/register")
    suspend fun registration(@FieldMap params: HashMap<String, String>): RegisterResponse

    @FormUrlEncoded
    @POST("v4/register/validate")
    suspend fun validate(@FieldMap params: HashMap<String, String>): RegisterValidResponse

    @GET("v4/motherTounge/castes")
    suspend fun getCastes(@QueryMap params: HashMap<String, String?>): BodyHeaderCommonResponseModel

    /**
     * Retrofit throws IllegalArgumentException when a path value is null, so id must be set
     * despite the nullable type.
     */
    @GET("v4/{id}/caste")
    suspend fun getCaste(@Path("id") id: String?, @QueryMap params: HashMap<String, String?>): CasteResponse

    @GET("v4/pincode/state")
    suspend fun getCity(@QueryMap params: HashMap<String, String>): CityStateResponse

    /**
     * Retrofit rejects a null value in a FieldMap, so entries must be non-null; a null authHeader
     * just omits the header.
     */
    @FormUrlEncoded
    @POST("v4/gdpr")
    suspend fun updateGDPRPolicy(
        @Header("Authorization") authHeader: String?,
        @FieldMap params: HashMap<String, Any>
    ): PostResponse

    @GET("v4/motherTounge/districts")
    suspend fun getMenuDistrict(@QueryMap params: HashMap<String, String>):BodyHeaderCommonResponseModel
}
