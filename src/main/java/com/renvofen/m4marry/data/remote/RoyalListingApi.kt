/*
 * Serves paged royal shortlist and message listings, plus the POST that accepts or rejects a
 * shortlisted profile. Both listings return RoyalShortlistPagingResponse.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.royallisting.RoyalShortlistPagingResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RoyalListingApi {
    /**
     * The offset query parameter is added next to the params entries, so a map that also holds an
     * offset key sends that key twice.
     */
    @GET("v4/royal/shortlist")
    suspend fun getShortListedProfilesList(@QueryMap params: HashMap<String, String>, @Query("offset") offset: Int):
            RoyalShortlistPagingResponse

    @FormUrlEncoded
    @POST("v4/royal/shortlist")
    suspend fun acceptOrRejectProfile(@FieldMap params: HashMap<String, String>): PostResponse

    @GET("v4/royal/messages")
    suspend fun getCommunicationListing(@QueryMap params: HashMap<String, String>, @Query("offset") offset: Int): RoyalShortlistPagingResponse

}
