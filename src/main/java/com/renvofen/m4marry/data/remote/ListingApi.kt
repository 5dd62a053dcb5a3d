/*
 * Declares the listing endpoints as Retrofit suspend calls that page through profile lists by
 * offset and listType, parsing each reply into a response DTO. Route segments are filled from
 * @Path arguments, so one method can serve several lists. Each FreeUser variant repeats its base
 * call and adds only an hIds query parameter. Writes go out as form-encoded POSTs.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.listing.LorbenoResponse
import com.renvofen.m4marry.data.models.listing.CommonSuccessResponse
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import com.renvofen.m4marry.data.models.listing.PhotoViewCountResponse
import com.renvofen.m4marry.data.models.listing.ProfileActivityResponse

import java.util.HashMap

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.FieldMap

interface ListingApi{

    @GET("v4/{path1}/{path2}")
    suspend fun getListing(@Path("path1") path1: String,@Path("path2") path2: String?,@Query("offset") offset: Int,@Query("listType") listType: String):MatchesResponse

    /**
     * Identical to getListing except for the extra hIds query, so any change to one request shape
     * must be mirrored in the other.
     */
    @GET("v4/{path1}/{path2}")
    suspend fun getListingFreeUser(@Path("path1") path1: String,@Path("path2") path2: String?,@Query("offset") offset: Int,@Query("listType") listType: String,@Query("hIds") hIds:String):MatchesResponse

    @GET("v4/{path1}")
    suspend fun getFavourites(@Path("path1") path1:String,@Query("offset") offset:Int,@Query("listType")listType: String):MatchesResponse

    @GET("v4/blocked")
    suspend fun blocked(@Query("offset") offset:Int,@Query("listType")listType: String):MatchesResponse

    @FormUrlEncoded
    @POST("v4/favourites")
    suspend fun addRemoveFavourite(@FieldMap fields:HashMap<String,String>):PostResponse

    /**
     * Entries in params are appended alongside offset and listType without deduplication. A params
     * key equal to either name would send that parameter twice.
     */
    @GET("v4/{path1}/views")
    suspend fun getViews(@Path("path1")path1:String,@QueryMap params:HashMap<String,String>,@Query("offset") offset: Int,@Query("listType") listType: String):MatchesResponse

    @GET("v4/{path1}/views")
    suspend fun getViewsFreeUser(@Path("path1")path1:String,@QueryMap params:HashMap<String,String>,@Query("offset") offset: Int,@Query("listType") listType: String,@Query("hIds") hIds:String):MatchesResponse

    /**
     * The action field selects the operation on the blockProfile route, so this endpoint is not
     * tied to unblocking alone.
     */
    @FormUrlEncoded
    @POST("v4/blockProfile")
    suspend fun unblocK(@Field("action") action:String,@Field("profileId") profileId:String ):CommonSuccessResponse

    @GET("v4/{id}/views")
    suspend fun getPhotoViewCount(@Path("id")id:String,@Query("type") type:String):PhotoViewCountResponse

    @GET("v4/profilesVisited/{path1}/{path2}")
    suspend fun getProfileActivities(@Path("path1")path1:String?,@Path("path2") path2:String?):ProfileActivityResponse

    @GET("v4/astroMatch")
    suspend fun getJallaVan(@Query("offset") offset:Int,@Query("listType") listType: String):LorbenoResponse
}
