/*
 * Wraps the virtual-meeting endpoints under v4/quaranix as Retrofit suspend calls. A caller can
 * list meetings, read one by query params, schedule one, look up upcoming meetings for a profile,
 * and cancel or share a meeting through form-encoded POSTs.
 */
package com.renvofen.m4marry.data.remote

import com.renvofen.m4marry.data.models.listing.CommonSuccessResponse
import com.renvofen.m4marry.data.models.quaranix.ScheduleMeetingSuccessResponse
import com.renvofen.m4marry.data.models.quaranix.UpcomingMeetingResponse
import com.renvofen.m4marry.data.models.quaranix.QuaraNixListingResponseItem
import com.renvofen.m4marry.data.models.quaranix.VirtualMeetingDetailItem
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface QuaraNixApi {

    /**
     * The response body is a bare JSON array parsed into a list, not an object that wraps one.
     */
    @GET("v4/quaranix")
    suspend fun getQuaraNixList(): ArrayList<QuaraNixListingResponseItem>

    /**
     * The GET and POST on v4/quaranix/request share a path. GET reads one meeting by params,
     * and POST schedules one.
     */
    @GET("v4/quaranix/request")
    suspend fun getVirtualMeetingDetail(@QueryMap params: HashMap<String, String>): VirtualMeetingDetailItem

    @FormUrlEncoded
    @POST("v4/quaranix/request")
    suspend fun scheduledMeetingForProfile(@FieldMap params: HashMap<String, String>): ScheduleMeetingSuccessResponse

    /**
     * Query params pick the profile, because no path segment carries an id.
     */
    @GET("v4/quaranix/profile")
    suspend fun upcomingMeetingForProfile(@QueryMap params: HashMap<String, String>): UpcomingMeetingResponse

    /**
     * Cancel and share each send their whole request as form fields and return the same
     * CommonSuccessResponse type.
     */
    @FormUrlEncoded
    @POST("v4/quaranix/update")
    suspend fun cancelVirtualMeeting(@FieldMap params: HashMap<String, String>):CommonSuccessResponse

    @FormUrlEncoded
    @POST("v4/quaranix/share")
    suspend fun shareVirtualMeeting(@FieldMap params: HashMap<String, String>):CommonSuccessResponse
}
