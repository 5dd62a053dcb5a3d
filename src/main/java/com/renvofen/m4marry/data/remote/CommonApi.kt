/*
 * Common endpoints: password recovery by form fields, the masters data fetch, and a status check.
 * The status call is the only one that takes headers from the caller.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.masters.MastersResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface CommonApi {

    @FormUrlEncoded
    @POST("v4/password/recover")
    suspend fun recoverPassword(@FieldMap map: HashMap<String, String>): PostResponse

    @GET("v4/masters")
    suspend fun getMasters(): MastersResponse


    @GET("v4/status")
    suspend fun getStatus(
        @Header("Authorization") token: String,
        @HeaderMap headers: HashMap<String, String>?
    ): StatusResponse

}
