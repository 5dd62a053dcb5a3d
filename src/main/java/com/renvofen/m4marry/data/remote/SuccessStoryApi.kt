/*
 * Pages through success stories with an offset plus filter params, then loads one story either by
 * year and id or by id alone.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.data.models.successstory.SuccessStoryListingPagingResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface SuccessStoryApi {

    @GET("v4/sucessStory")
    suspend fun successStoriesList(
            @Query("offset") offset:Int,
            @QueryMap params: HashMap<String,String>
    ): SuccessStoryListingPagingResponse

   /**
    * This lookup and successStoriesDetailData both return StoriesItem, but this one also needs the
    * year.
    */
   @GET("v4/sucessStory/details")
    suspend fun successStoriesDetail(
            @Query("year") year:String, @Query("id")id:String
    ): StoriesItem

    @GET("v4/sucessStory/data")
    suspend fun successStoriesDetailData(
            @Query("id")id:String
    ): StoriesItem

}
