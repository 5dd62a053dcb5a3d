/*
 * Endpoints behind the home screen: status, statistics, profile status, news feed pages, visitor
 * and location match lists, recent communications and success stories. Most use v4/ paths relative
 * to the Retrofit base URL, while the news feed uses the same file paths as CompleteProfileApi.
 * The list calls page by offset and pass caller headers.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.NewsItem
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.home.CommunicationRecentResponse
import com.renvofen.m4marry.data.models.home.InboxRecentResponse
import com.renvofen.m4marry.data.models.home.StatisticsNewResponse
import com.renvofen.m4marry.data.models.home.StatisticsResponse
import com.renvofen.m4marry.data.models.listing.MatchesResponse
import com.renvofen.m4marry.data.models.profilestatus.ProfileStatusDto
import com.renvofen.m4marry.data.models.successstory.StoriesHomeResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeApi {

    /**
     * Same path as CommonApi.getStatus, but no Authorization parameter, so any token must come
     * through the header map or the client.
     */
    @GET("v4/status")
    suspend fun getStatus(@HeaderMap headers: HashMap<String, String>): StatusResponse

    @GET("v4/statistics")
    suspend fun getStatistics(): StatisticsResponse

    /**
     * The day count is sent as a text query value, such as days=7.
     */
    @GET("v4/statistics/new")
    suspend fun getStatisticsNew(@Query("days") days: String): StatisticsNewResponse

    @GET("v4/profile/status")
    suspend fun getProfileStatus(): ProfileStatusDto

    @GET("hybrid_feed_channel/par/hybrid_feed_section.feed.json")
    suspend fun getNews(): List<NewsItem>

    @GET("hybrid_feed_channel/par/hybrid_feed_section.feed.{page}.json")
    suspend fun getNewsByPage(@Path("page") page: Int): List<NewsItem>

    /**
     * Offset and listType become query parameters, so offset 20 with listType "x" requests
     * v4/profilesVisited/others?offset=20&listType=x. The map adds per-call headers.
     */
    @GET("v4/profilesVisited/others")
    suspend fun getWhoVisitedMe(
        @Query("offset") offset: Int,
        @Query("listType") listType: String,
        @HeaderMap headers: HashMap<String, String>
    ): MatchesResponse

    /**
     * Same paging and header scheme as getWhoVisitedMe, and both parse a MatchesResponse for the
     * location list.
     */
    @GET("v4/location/matches")
    suspend fun getLocationMatches(
        @Query("offset") offset: Int,
        @Query("listType") listType: String,
        @HeaderMap headers: HashMap<String, String>
    ): MatchesResponse

    @GET("v4/inbox/recent")
    suspend fun getInboxRecentCommunications(): InboxRecentResponse

    /**
     * Pages by offset only, with no list type or headers.
     */
    @GET("v4/communication/recent")
    suspend fun getRecentCommunications(@Query("offset") offset: Int): CommunicationRecentResponse

    @GET("v4/sucessStory/Home")
    suspend fun successStoriesHome(): StoriesHomeResponse

}
