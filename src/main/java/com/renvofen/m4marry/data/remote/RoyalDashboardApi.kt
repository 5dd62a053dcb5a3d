/*
 * Exposes the royal dashboard reads and one shortlist action as Retrofit suspend calls. Status
 * comes from a general and a royal endpoint, and message and shortlist listings are filtered by a
 * single status query value.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.royale.MessageDetailResponse
import com.renvofen.m4marry.data.models.royale.RoyalStatusResponse
import com.renvofen.m4marry.data.models.royale.ShortlistedProfileResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RoyalDashboardApi {

    /**
     * Unlike the other calls here, this path has no royal prefix and takes arbitrary query params.
     */
    @GET("v4/status")
    suspend fun getStatus(@QueryMap params: HashMap<String, String>): StatusResponse

    @GET("v4/royal/status")
    suspend fun getRoyalStatusApi(): RoyalStatusResponse


    @GET("v4/royal/messages")
    suspend fun getListing(@Query("status") status: String):MessageDetailResponse

    /**
     * Reads v4/royal/shortlist, the same path that profileStatus POSTs to.
     */
    @GET("v4/royal/shortlist")
    suspend fun getRecentCommunications(@Query("status") status: String):ShortlistedProfileResponse

    /**
     * Form fields carry the whole shortlist update, and the response is the generic PostResponse.
     */
    @FormUrlEncoded
    @POST("v4/royal/shortlist")
    suspend fun profileStatus(@FieldMap params: HashMap<String, String>):PostResponse


}
