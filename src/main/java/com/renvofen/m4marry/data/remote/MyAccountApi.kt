package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.SimpleStatusResponse
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CasteResponse
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedDto
import com.renvofen.m4marry.data.models.welnezo.DashboardCountDto
import com.renvofen.m4marry.data.models.welnezo.MessagesDto
import com.renvofen.m4marry.data.models.welnezo.ShortlistedDto
import com.renvofen.m4marry.data.models.edit.CityStateResponse
import com.renvofen.m4marry.data.models.edit.EditFamilyRequest
import com.renvofen.m4marry.data.models.listing.CommonSuccessResponse
import com.renvofen.m4marry.data.models.logout.ProfilesResponse
import com.renvofen.m4marry.data.models.myaccount.LorbeNoProfileDto
import com.renvofen.m4marry.data.models.myaccount.horoscope.BirthPlaceDto
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeResponse
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import com.renvofen.m4marry.data.models.myaccount.recentrequest.RecentRequestDto
import com.renvofen.m4marry.data.models.myactivity.ActivityLogResponse
import com.renvofen.m4marry.data.models.notifications.NotificationDto
import com.renvofen.m4marry.data.models.register.VerifyIvrResponse
import com.renvofen.m4marry.data.models.register.VerifyIvrStatusResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.FieldMap

import okhttp3.MultipartBody

/**
 * Each suspend call returns the decoded body and throws retrofit2.HttpException on a non-2xx
 * status.
 */
interface MyAccountApi{

    @GET("v4/myAccounts")
    suspend fun myAccount(): MyAccountDto

    @GET("v4/my/profile")
    suspend fun myProfile(): MyProfileDto

    @GET("v4/timeline")
    suspend fun timeline(@Query("offset") offset:Int): ActivityLogResponse

    @GET("v4/requests/recent")
    suspend fun recentRequests():RecentRequestDto

    @FormUrlEncoded
    @POST("v4/email")
    suspend fun editAndVerifyEmail(@FieldMap fields:HashMap<String,String>):PostResponse

    @GET("v4/email/verify")
    suspend fun verifyEmail():SimpleStatusResponse

    @GET("v4/horoscope")
    suspend fun horoscope():HoroscopeResponse

    @Multipart
    @POST("v4/horoscope")
    suspend fun uploadHoroscope(@Part filePart: MultipartBody.Part, @Part("horoscope") reqBody: String): CommonSuccessResponse

    /**
     * With no body parameter, Retrofit still sends this POST, with an empty body.
     */
    @POST("v4/horoscope/deleteGenerated")
    suspend fun deleteGeneratedHoroscope():PostResponse

    @FormUrlEncoded
    @POST("v4/horoscopePassword")
    suspend fun horoscopePassword(@FieldMap fields:HashMap<String,String>):PostResponse

    /**
     * The value type is String?, but Retrofit throws IllegalArgumentException on a null map value.
     * Omit the key instead of mapping it to null.
     */
    @GET("v4/{id}/caste")
    suspend fun getCaste(@Path("id") id: String,@QueryMap params:HashMap<String, String?>):CasteResponse

    /**
     * Same rule as getCaste: a null value in the map throws rather than being skipped.
     */
    @GET("v4/motherTounge/castes")
    suspend fun getCastes(@QueryMap params:HashMap<String, String?>):BodyHeaderCommonResponseModel

    @GET("v4//pincode/state")
    suspend fun getCity(@Query("pincode") pincode: String):CityStateResponse

    @GET("v4/motherTounge/districts")
    suspend fun getMenuDistrict(@QueryMap params:HashMap<String, String>):BodyHeaderCommonResponseModel

    /**
     * The key travels as a header on each call. verifyIvrStatus sends no such header.
     */
    @FormUrlEncoded
    @POST("v4/ivr")
    suspend fun verifyIvr(@Header("X-API-KEY") apiKey: String,@FieldMap fields:HashMap<String, String>): VerifyIvrResponse

    @FormUrlEncoded
    @POST("v4/ivr/status")
    suspend fun verifyIvrStatus(@FieldMap fields:HashMap<String, String>): VerifyIvrStatusResponse

    @FormUrlEncoded
    @POST("v4/otp")
    suspend fun generateOtp(@Header("X-API-KEY") apiKey: String, @FieldMap fields:HashMap<String, String>):PostResponse

    @FormUrlEncoded
    @POST("v4/otp/varify")
    suspend fun submitOtp(@Header("X-API-KEY") apiKey: String, @FieldMap fields:HashMap<String, String>):PostResponse

    /**
     * Each value is converted to a string for the form body; non-string values are not expanded
     * into repeated fields.
     */
    @FormUrlEncoded
    @POST("v4/profile")
    suspend fun editProfile(@Header("X-API-KEY") apiKey: String,@FieldMap fields:HashMap<String, Any>):PostResponse

    /**
     * Same route as editProfile, but the configured converter writes the body instead of form
     * encoding it. The server therefore receives a different content type.
     */
    @POST("v4/profile")
    suspend fun editFamilyDetails(@Header("X-API-KEY") apiKey: String,@Body req: EditFamilyRequest):PostResponse

    @FormUrlEncoded
    @POST("v4/changePhotoPassword")
    suspend fun photoPassword(@FieldMap fields:HashMap<String, String>):PostResponse

    @FormUrlEncoded
    @POST("v4/notification")
    suspend fun readNotification(@FieldMap fields:HashMap<String, String>):PostResponse

    @GET("v4/notification/hub")
    suspend fun notifications(@QueryMap params:HashMap<String, String>):NotificationDto

    /**
     * Both this POST and messages' GET use the welnezo messages route. The method alone selects
     * send or read.
     */
    @FormUrlEncoded
    @POST("v4/welnezo/messages")
    suspend fun sendMessage(@FieldMap fields:HashMap<String, String>):PostResponse

    @GET("v4/welnezo/messages")
    suspend fun messages(@Query("threadId") threadId:String):MessagesDto

    @GET("v4/welnezo/dashboard")
    suspend fun dashboardCount():DashboardCountDto

    @GET("v4/welnezo/communication")
    suspend fun communications(@Query("offset") offset:Int,@Query("status") status:String):ShortlistedDto

    @GET("v4/welnezo/shortlist")
    suspend fun shortlisted(@Query("offset") offset:Int,@Query("status") status:String):ShortlistedDto

    @GET("v4/welnezo/contacts")
    suspend fun contactsViewed(@Query("offset") offset:Int):ContactsViewedDto

    @FormUrlEncoded
    @POST("v4/shortlist")
    suspend fun acceptProfile(@FieldMap fields:HashMap<String, String>):PostResponse

    @FormUrlEncoded
    @POST("v4/horoscope/delete")
    suspend fun deleteUploadedHoroscope(@FieldMap fields:HashMap<String, String>):PostResponse

    @FormUrlEncoded
    @POST("v4/horoscope/primary")
    suspend fun changePrimaryHoroscope(@FieldMap fields:HashMap<String, String>):PostResponse

    @FormUrlEncoded
    @POST("v4/matchHoroscope")
    suspend fun matchHoroscope(@FieldMap fields:HashMap<String, String>):LorbeNoProfileDto

    @FormUrlEncoded
    @POST("v4/horoscope/generate")
    suspend fun generateFreeHoroscope(@FieldMap fields:HashMap<String, String>):PostResponse

    @FormUrlEncoded
    @POST("v4/horoscope/places")
    suspend fun birthPlaces(@FieldMap fields:HashMap<String, String>):BirthPlaceDto

    /**
     * Same route as MatchesApi.getMatchWatch, but with no offset and decoded into
     * ProfilesResponse.
     */
    @GET("v4/matchwatch")
    suspend fun matchWatchProfiles(@Query("listType") listType:String,@QueryMap params:HashMap<String,String>):ProfilesResponse

    @GET("v4/royal/{id}/messages")
    suspend fun getRoyalMessages(@Path("id") id:String):MessagesDto

    @FormUrlEncoded
    @POST("v4/royal/messages")
    suspend fun sendRoyalMessage(@FieldMap fields:HashMap<String, String>):PostResponse
}
