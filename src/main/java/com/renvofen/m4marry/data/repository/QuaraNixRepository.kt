/*
 * Wraps calls on the meetings API into flows that each emit one DataState, produced by the
 * inherited safeApiCall, so callers receive each result by collecting the flow. Each request
 * method passes its HashMap of parameters straight to the matching API method. The profile id and
 * the access token are read locally, from the Room DAO and the DataStore helper, and these same
 * two objects are handed to the base class through the overridden properties.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.listing.CommonSuccessResponse
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.quaranix.ScheduleMeetingSuccessResponse
import com.renvofen.m4marry.data.models.quaranix.UpcomingMeetingResponse
import com.renvofen.m4marry.data.models.quaranix.QuaraNixListingResponseItem
import com.renvofen.m4marry.data.models.quaranix.VirtualMeetingDetailItem
import com.renvofen.m4marry.data.remote.QuaraNixApi
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QuaraNixRepository(private val _detailApi: QuaraNixApi,private val _dataStoreHelper:
    DataStoreHelper, private val _mmDao:
MastersDAO):BaseRepository(){

    /**
     * The flow is cold: the API call runs only when a collector starts, and again for each new
     * collector, emitting exactly one value.
     */
    suspend fun listUpcomingMeetings(): Flow<DataState<ArrayList<QuaraNixListingResponseItem>>> = flow {
        emit(safeApiCall { _detailApi.getQuaraNixList() })
    }

    /**
     * The map is sent as given, and no keys are added or checked here.
     */
    suspend fun scheduleMeeting(hashMap : HashMap<String, String>): Flow<DataState<ScheduleMeetingSuccessResponse>> = flow {
        emit(safeApiCall { _detailApi.scheduledMeetingForProfile(hashMap) })
    }

    suspend fun getVirtualMeetingDetail(hashMap : HashMap<String, String>): Flow<DataState<VirtualMeetingDetailItem>> = flow {
        emit(safeApiCall { _detailApi.getVirtualMeetingDetail(hashMap) })
    }

    suspend fun cancelVirtualMeeting(hashMap : HashMap<String, String>): Flow<DataState<CommonSuccessResponse>> = flow {
        emit(safeApiCall { _detailApi.cancelVirtualMeeting(hashMap) })
    }
    suspend fun upcomingMeeting(hashMap : HashMap<String, String>): Flow<DataState<UpcomingMeetingResponse>> = flow {
        emit(safeApiCall { _detailApi.upcomingMeetingForProfile(hashMap) })
    }

    suspend fun shareVirtualMeeting(hashMap : HashMap<String, String>): Flow<DataState<CommonSuccessResponse>> = flow {
        emit(safeApiCall { _detailApi.shareVirtualMeeting(hashMap) })
    }

    /**
     * Loads the stored profile record from Room and lets MyProfileDataMapper extract its id,
     * without going to the network.
     */
    suspend fun getMyProfileProfileId():String {
        return MyProfileDataMapper.profileID(_mmDao.getMyProfileData())
    }

    /**
     * Gives BaseRepository the DataStore helper received in the constructor.
     */
    override val dataStoreHelper: DataStoreHelper get() {
        return _dataStoreHelper
    }

    /**
     * Reads the saved token through the DataStore helper on every call instead of caching it here.
     */
    suspend fun getAccessToken(): String {
        return _dataStoreHelper.getSavedToken()
    }

    /**
     * Gives BaseRepository the same DAO used by getMyProfileProfileId.
     */
    override val roomDao: MastersDAO get() {
        return _mmDao
    }

}
