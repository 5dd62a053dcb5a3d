/*
 * Reads the news feed JSON: the first page has a fixed file name, and later pages put the page
 * number into it, so page 2 requests hybrid_feed_section.feed.2.json.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.NewsItem
import retrofit2.http.GET
import retrofit2.http.Path

interface CompleteProfileApi {

    @GET("hybrid_feed_channel/par/hybrid_feed_section.feed.json")
    suspend fun getNews(): List<NewsItem>

    @GET("hybrid_feed_channel/par/hybrid_feed_section.feed.{page}.json")
    suspend fun getNewsByPage(@Path("page") page: Int): List<NewsItem>

}
