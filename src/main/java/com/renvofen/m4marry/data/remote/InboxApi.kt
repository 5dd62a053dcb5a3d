/*
 * Declares the inbox endpoints as Retrofit suspend calls. Each method maps to one HTTP request:
 * its path, query and form fields come straight from its arguments, and the JSON reply is parsed
 * into the named DTO. Lists are paged by an explicit offset plus free-form query maps. Reads use
 * GET with @Path and @QueryMap, and actions use form-encoded POST with @FieldMap. Several reads
 * and writes share one route and differ only by HTTP method or by the map contents the caller
 * supplies. No state is kept here, and a non-2xx reply is thrown as an HttpException rather than
 * returned.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsDto
import com.renvofen.m4marry.data.models.inbox.details.MessageDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.ProfileUpdateRequestDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.PushMessageDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.ReceivedInterestDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.RequestsDetailDto
import com.renvofen.m4marry.data.models.inbox.details.RightMatchDetailDto
import com.renvofen.m4marry.data.models.inbox.details.RoyalMatchDto
import com.renvofen.m4marry.data.models.inbox.details.SentInterestDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.ViewPasswordDto
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsDto

import java.util.HashMap

import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.FieldMap

interface InboxApi{

    /**
     * Offset goes in its own query parameter, and Retrofit appends map entries without
     * deduplicating. An "offset" key in params would therefore send a second offset value, so keep
     * it out of the map.
     */
    @GET("v4/inbox")
    suspend fun communications(@Query("offset") offset:Int,@QueryMap params:HashMap<String,String>): InboxCommunicationsDto

    @GET("v4/inbox/requests")
    suspend fun requests(@Query("offset") offset:Int,@QueryMap params:HashMap<String,String>): InboxRequestsDto

    /**
     * This GET and the POST in sendMessage use the same id-scoped route, and only the HTTP method
     * tells them apart.
     */
    @GET("v4/{id}/messages")
    suspend fun messageDetails(@Path("id") id: String):MessageDetailsDto

    @FormUrlEncoded
    @POST("v4/{id}/messages")
    suspend fun sendMessage(@Path("id") id: String,@FieldMap fields:HashMap<String,String>):PostResponse

    @FormUrlEncoded
    @POST("v4/{id}/messageReminder")
    suspend fun sendReminder(@Path("id") id: String,@FieldMap fields:HashMap<String,String>):PostResponse

    @FormUrlEncoded
    @POST("v4/inbox/remove")
    suspend fun deleteCommunication(@FieldMap fields:HashMap<String,String>):PostResponse

    @GET("v4/{id}/rightMatch")
    suspend fun rightMatchDetails(@Path("id") id: String,@QueryMap params:HashMap<String,String>):RightMatchDetailDto

    /**
     * Shares route and method with receivedInterestDetails; only the entries in params set the two
     * requests apart, and the replies are parsed into different DTOs.
     */
    @GET("v4/{id}/interests")
    suspend fun sentInterestDetails(@Path("id") id: String,@QueryMap params:HashMap<String,String>):SentInterestDetailsDto

    @FormUrlEncoded
    @POST("v4/{id}/interests")
    suspend fun sendInterestReminder(@Path("id") id:String,@FieldMap fields:HashMap<String,String>):PostResponse

    @GET("v4/{id}/interests")
    suspend fun receivedInterestDetails(@Path("id") id:String):ReceivedInterestDetailsDto

    @GET("v4/requests/read")
    suspend fun requestDetails(@QueryMap params:HashMap<String, String>):RequestsDetailDto

    @GET("v4/inbox/read")
    suspend fun holdDeleteCountDecrease(@QueryMap params:HashMap<String, String>):InboxRequestsDto

    @GET("v4/sms/read")
    suspend fun smsRead(@Query ("sid")sId:String):InboxRequestsDto

    /**
     * POST on the route that viewPassword reads with GET.
     */
    @FormUrlEncoded
    @POST("v4/{id}/requests")
    suspend fun sendPassword(@Path("id") id: String,@FieldMap fields:HashMap<String,String>):PostResponse

    @GET("v4/{id}/requests")
    suspend fun viewPassword(@Path("id") id: String,@QueryMap params:HashMap<String, String>):ViewPasswordDto

    @FormUrlEncoded
    @POST("v4/request/remove")
    suspend fun deleteRequest(@FieldMap fields:HashMap<String,String>):PostResponse

    @GET("v4/{id}/royalMatch")
    suspend fun royalMatchDetails(@Path("id") id: String):RoyalMatchDto

    @FormUrlEncoded
    @POST("v4/royalMatch")
    suspend fun royalMatchRespond(@FieldMap fields:HashMap<String,String>):PostResponse

    @FormUrlEncoded
    @POST("v4/quaranix/update")
    suspend fun quaraNixUpdate(@FieldMap fields:HashMap<String,String>):PostResponse

    @GET("v4/readNotfication")
    suspend fun pushMessageDetails(@QueryMap params:HashMap<String,String>):PushMessageDetailsDto

    @GET("v4/premium/details")
    suspend fun profileUpdateRequestDetails(@QueryMap params:HashMap<String,String>):ProfileUpdateRequestDetailsDto
}
