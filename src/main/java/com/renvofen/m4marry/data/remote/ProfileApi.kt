/*
 * Declares the profile-detail endpoints as Retrofit suspend functions, each making one HTTP call
 * and returning the parsed body to the calling coroutine. Reads are GETs keyed by a profile id
 * that fills the {id} path segment. Actions such as favouriting, blocking, sending interest or
 * requesting passwords are form-encoded POSTs whose HashMap entries become body fields. Profile,
 * video and contact reads also have a variant under the v4/royal prefix that returns the same DTO
 * types.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.CommunicationWithProfileDto
import com.renvofen.m4marry.data.models.profiledetail.LocationMatchesDto
import com.renvofen.m4marry.data.models.profiledetail.ProfilesViewedDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.interest.StatusMessageDto
import com.renvofen.m4marry.data.models.profiledetail.interest.UserViewCountDto
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileViewDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.HoroscopePasswordDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto
import com.renvofen.m4marry.data.models.profiledetail.sms.PrepareToSendSmsDto
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime, and a non-2xx status makes a suspend call throw
 * instead of returning a body, so callers must catch failures around each call.
 */
interface ProfileApi {

    /**
     * The path and method are fixed, so anything that tells adding from removing has to travel
     * inside params.
     */
    @FormUrlEncoded
    @POST("v4/favourites")
    suspend fun addRemoveFavourite(@FieldMap params: HashMap<String, String>): PostResponse

    @FormUrlEncoded
    @POST("v4/blockProfile")
    suspend fun blockProfile(@FieldMap params: HashMap<String, String>): PostResponse

    @FormUrlEncoded
    @POST("v4/video")
    suspend fun prepareVideo(@FieldMap params: HashMap<String, String>): PrepareVideoDto

    @FormUrlEncoded
    @POST("v4/forwardProfile")
    suspend fun forwardProfile(@FieldMap params: HashMap<String, String>): PostResponse

    @GET("v4/{id}/communications")
    suspend fun recentCommunications(@Path("id") profileId: String): CommunicationWithProfileDto

    /**
     * This GET reads contact details, and contactViewed below POSTs to the same
     * v4/{id}/contactinfo path, so only the HTTP method selects the behaviour.
     */
    @GET("v4/{id}/contactinfo")
    suspend fun contactViews(@Path("id") profileId: String): ContactInfoDto

    @FormUrlEncoded
    @POST("v4/horoscope/authorize")
    suspend fun horoscopeAuthorize(@FieldMap params: HashMap<String, String>): HoroscopePasswordDto

    @GET("v4/{id}/interests/valid")
    suspend fun validInterests(@Path("id") profileId: String): StatusMessageDto

    /**
     * The target profile goes in the path and every other part of the interest request goes in
     * form fields.
     */
    @FormUrlEncoded
    @POST("v4/{id}/interests")
    suspend fun interests(
        @Path("id") profileId: String,
        @FieldMap params: HashMap<String, String>
    ): PostResponse

    @GET("v4/{id}/profileViews")
    suspend fun profileViews(@Path("id") profileId: String): ProfileViewDto

    @GET("v4/{id}/viewed/other")
    suspend fun otherViewedProfiles(@Path("id") profileId: String): ProfilesViewedDto

    @GET("v4/{id}/userviews")
    suspend fun userViews(@Path("id") profileId: String): UserViewCountDto

    @GET("v4/{id}/similar")
    suspend fun similarProfiles(@Path("id") profileId: String): SimilarProfilesDto

    @GET("v4/{id}/photos")
    suspend fun prepareMedia(@Path("id") profileId: String): PrepareMediaDto

    /**
     * Returns the same PrepareMediaDto type as the prepareMedia GET, so both calls can feed one
     * media model.
     */
    @FormUrlEncoded
    @POST("v4/photos/authorize")
    suspend fun photosAuthorize(@FieldMap params: HashMap<String, String>): PrepareMediaDto

    @FormUrlEncoded
    @POST("v4/{id}/requests")
    suspend fun requestPassword(@Path("id") profileId: String, @FieldMap params: HashMap<String, String>): PostResponse

    /**
     * This POST is not form-encoded and has no parameters besides the path id, yet it answers with
     * the same ContactInfoDto shape as the GET.
     */
    @POST("v4/{id}/contactinfo")
    suspend fun contactViewed(@Path("id") profileId: String) : ContactInfoDto

    /**
     * The params entries are appended as query parameters after the id path, and an empty map
     * sends the bare path.
     */
    @GET("v4/{id}/profile")
    suspend fun profile(@Path("id") profileId: String, @QueryMap params: HashMap<String, String>): ProfileDto

    /**
     * No path id is involved, so the params map alone decides which profile is returned.
     */
    @GET("v4/profile")
    suspend fun profilePreview(@QueryMap params: HashMap<String, String>): ProfileDto


    /**
     * This GET and sendSMs share v4/sms/send: here the profile id is a query parameter, and the
     * POST sends its data as form fields.
     */
    @GET("v4/sms/send")
    suspend fun prepareToSendSms(@Query("profileId") profileId: String): PrepareToSendSmsDto

    @FormUrlEncoded
    @POST("v4/sms/send")
    suspend fun sendSMs(@FieldMap params: HashMap<String, String>): PostResponse


    /**
     * This call and royalProfile both return ProfileDto, and they differ only in the details and
     * profile path suffix.
     */
    @GET("v4/royal/{id}/details")
    suspend fun royalProfileDetails(@Path("id") profileId: String, @QueryMap params: HashMap<String, String>): ProfileDto

    /**
     * Same response type as prepareVideo, and only the royal path differs.
     */
    @FormUrlEncoded
    @POST("v4/royal/video")
    suspend fun prepareVideoRoyal(@FieldMap params: HashMap<String, String>): PrepareVideoDto

    @GET("v4/royal/{id}/profile")
    suspend fun royalProfile(@Path("id") profileId: String, @QueryMap params: HashMap<String, String>): ProfileDto

    @GET("v4/royal/{id}/contactinfo")
    suspend fun contactViewsRoyal(@Path("id") profileId: String): ContactInfoDto

    @GET("v4/location/matches")
    suspend fun locationMatches(@QueryMap params: HashMap<String, String>): LocationMatchesDto

    @FormUrlEncoded
    @POST("v4/rightMatch")
    suspend fun rightMatch(@FieldMap params: HashMap<String, String>): PostResponse


    @FormUrlEncoded
    @POST("v4/premium/request")
    suspend fun requestPremiumField(@FieldMap params: HashMap<String, String>): PostResponse

}
