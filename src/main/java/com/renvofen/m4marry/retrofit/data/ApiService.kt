/*
 * Declares the Retrofit endpoints as suspend functions whose JSON replies Gson turns into the
 * model types. Each path starts with a slash, so it resolves from the host root of the base URL.
 */
package com.renvofen.m4marry.retrofit.data

import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.models.location.StateCity
import com.renvofen.m4marry.models.matchwatches.MatchWatch
import com.renvofen.m4marry.retrofit.data.model.StatusUpdate

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    @GET("/v3/email/verify")
    suspend fun sendEmailVerification(): StatusUpdate

    /**
     * Each map entry becomes one query parameter, e.g. {"a":"1"} gives /v3/logout?a=1.
     */
    @GET(NetworkKeys.LOGOUT)
    suspend fun logout(@QueryMap map: HashMap<String, String>): PostCallback


    @POST("/v3/logout/all")
    suspend fun logoutFromAll(): PostCallback

    /**
     * options fills the path segment, e.g. "update" posts to /v3/update, and form is sent as a
     * url-encoded body.
     */
    @FormUrlEncoded
    @POST("/v3/{options}")
    suspend fun postOptions(@Path(value = "options") options: String?,
                            @FieldMap form: Map<String, String>
    ): PostCallback

    @GET("/v3/matchwatch?filterVisited=yes&offset=1")
    suspend fun matchWatchProfiles(): MatchWatch

    @GET("/v3/status")
    suspend fun accountStatus(): StatisticsGson

    @GET("/v3/pincode/state")
    suspend fun getCity(@Query("pincode") id:String): StateCity

}
