/*
 * Fetches subscription data by query params and posts payment tracking events as form fields.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.subscription.Subscription
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import com.google.gson.JsonElement

interface SubscriptionApi {

    @GET("v4/subscription")
    suspend fun getSubscription(@QueryMap params: Map<String,String>): Subscription

    /**
     * The raw JsonElement return type leaves it to the caller to read the response tree.
     */
    @FormUrlEncoded
    @POST("v4/track")
    suspend fun paymentEvents(@FieldMap params: Map<String,String>): JsonElement


}
