/*
 * Retrofit endpoints for account settings under v4/, resolved against the Retrofit instance's base
 * URL. Each POST sends its map as form-encoded fields and gets back a PostResponse. The email
 * alerts GET returns a plain list.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.accountsettings.EmailAlertsModel
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface AccountSettingsApi {

    @POST("v4/changePassword")
    @FormUrlEncoded
    suspend fun changePassword(@FieldMap map: HashMap<String, String>): PostResponse

    @GET("v4/email/alerts")
    suspend fun getEmailAlerts(): List<EmailAlertsModel>

    @POST("v4/email/alerts")
    @FormUrlEncoded
    suspend fun setEmailAlerts(@FieldMap map: HashMap<String, String>): PostResponse

    @POST("v4/user/preferences")
    @FormUrlEncoded
    suspend fun astroHoroscopeStatus(@FieldMap map: HashMap<String, Any>): PostResponse

    @POST("v4/profileStatus")
    @FormUrlEncoded
    suspend fun profileStatus(@FieldMap map: HashMap<String, String>): PostResponse

    @POST("v4/recommended")
    @FormUrlEncoded
    suspend fun recommendedProfileStatus(@FieldMap map: HashMap<String, String>): PostResponse

}
