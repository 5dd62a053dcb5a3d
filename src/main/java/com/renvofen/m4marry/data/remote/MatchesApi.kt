/*
 * Declares the match-list endpoints as Retrofit suspend calls, paged by offset and mostly by
 * listType, with optional filters passed as query maps. Replies are parsed into match,
 * recommendation or profile DTOs, and the only write is the form POST in skipRecommended.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.home.SkipResponse
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import com.renvofen.m4marry.data.models.listing.RecommendedProfilesResponse
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MatchesApi{

    /**
     * path1 picks the list route under v4, and the extra filters in params are appended after
     * offset and listType.
     */
    @GET("v4/{path1}")
    suspend fun getMatches(@Path("path1") path1: String,@Query("offset") offset: Int,@Query("listType") listType: String,@QueryMap params:HashMap<String,String>):MatchesResponse

    /**
     * encoded = true sends the map's keys and values as given, without percent-encoding, so
     * callers must encode reserved characters themselves.
     */
    @GET("v4/royal/matches/{path1}")
    suspend fun getMatchesRoyal(@Path("path1") path1: String, @Query("offset") offset: Int, @QueryMap(encoded = true) params:HashMap<String,String>):MatchesResponse

    @FormUrlEncoded
    @POST("v4/recommended/skip")
    suspend fun skipRecommended(@Field("profileId") profileId: String):SkipResponse

    @GET("v4/{path1}")
    suspend fun getRecommendedProfiles(@Path("path1") path1: String,@Query("offset") offset: Int,@Query("listType") listType: String):RecommendedProfilesResponse

    @GET("v4/matchwatch")
    suspend fun getMatchWatch(@Query("offset") offset: Int,@Query("listType") listType:String,@QueryMap params:HashMap<String,String>):MatchesResponse

    @GET("v4/matchwatch/history")
    suspend fun getMatchWatchHistory(@Query("offset") offset: Int,@Query("listType") listType:String,@QueryMap params:HashMap<String,String>):MatchesResponse

    @GET("v4/location/matches")
    suspend fun getLocationMatches(@Query("offset") offset: Int,@Query("listType") listType:String,@QueryMap params:HashMap<String,String>):MatchesResponse

    /**
     * Same route and DTO as MyAccountApi.myProfile.
     */
    @GET("v4/my/profile")
    suspend fun myProfile():MyProfileDto

    @GET("v4/royal/recomendations")
    suspend fun getRecommendedProfilesRoyal(@Query("offset") offset:Int):RecommendedProfilesResponse
}
