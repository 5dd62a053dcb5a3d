/*
 * Groups the search endpoints: paged search, filter read and save, star and caste lookups by query
 * params, and saved-search listing, detail, creation and deletion.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import com.renvofen.m4marry.data.models.search.FilterDto
import com.renvofen.m4marry.data.models.search.SavedSearchDetailResponse
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.data.models.search.SearchCasteResponse
import com.renvofen.m4marry.data.models.search.SearchStarResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SearchApi {

    /**
     * The filter criteria go in params and the page position goes in the separate offset
     * parameter, with MatchesResponse as the result.
     */
    @GET("v4/search")
    suspend fun search(@QueryMap params: HashMap<String, String>, @Query("offset") offset: Int): MatchesResponse

    /**
     * GET and the saveFilter POST share v4/filter, and only the HTTP method tells reading from
     * saving.
     */
    @GET("v4/filter")
    suspend fun viewFilter(): FilterDto

    @GET("v4/motherTounge/stars")
    suspend fun getStar(@QueryMap params: HashMap<String, String>): SearchStarResponse

    @FormUrlEncoded
    @POST("v4/filter")
    suspend fun saveFilter(@FieldMap params: HashMap<String, String>): PostResponse

    @GET("v4/motherTounge/castes")
    suspend fun getCaste(@QueryMap params: HashMap<String, String>): SearchCasteResponse

    @GET("v4/saved/search")
    suspend fun savedSearchList(): ArrayList<SavedSearchListResponse>

    /**
     * Sends exactly two named form fields instead of a map, so both values are required and
     * non-null.
     */
    @FormUrlEncoded
    @POST("v4/saved/search")
    suspend fun saveSearch(@Field("searchSource")searchSource:String, @Field("searchName") searchName:String): PostResponse

    @GET("v4/{searchId}/search")
    suspend fun savedSearchDetails(@Path("searchId")searchId:String):SavedSearchDetailResponse

    /**
     * Deletion goes through a POST that carries only the id field.
     */
    @FormUrlEncoded
    @POST("v4/search/del")
    suspend fun savedSearchDelete(@Field("id") id:String):PostResponse
}
