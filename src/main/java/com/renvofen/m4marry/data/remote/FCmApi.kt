/*
 * Push-notification endpoints with no v4 prefix; their relative paths match the absolute GCM_*
 * addresses in APIS. The status and topic reads take caller headers, while writes post form
 * fields. Registration and unregistration parse a MastersResponse, and the other three calls parse
 * an FcmStatusResponse.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.fcm.FcmStatusResponse
import com.renvofen.m4marry.data.models.masters.MastersResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface FCmApi {

    @GET("fcm/status")
    suspend fun getFcmStatus(@HeaderMap headers: HashMap<String, String>): FcmStatusResponse

    @GET("fcm/topics")
    suspend fun getFcmTopics(@HeaderMap headers: HashMap<String, String>): FcmStatusResponse

    @POST("fcm/topics")
    @FormUrlEncoded
    suspend fun saveFcmTopics(@FieldMap map: HashMap<String, String>): FcmStatusResponse

    /**
     * The map is posted as form fields to "fcm", so the token and any device details must already
     * be in it.
     */
    @POST("fcm")
    @FormUrlEncoded
    suspend fun postPushTokenToServer(@FieldMap map: HashMap<String, String>): MastersResponse

    @POST("fcm/unregister")
    @FormUrlEncoded
    suspend fun unregisterFcm(@FieldMap map: HashMap<String, String>): MastersResponse

}
