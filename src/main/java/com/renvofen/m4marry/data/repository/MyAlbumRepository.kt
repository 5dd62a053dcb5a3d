/*
 * Repository for an album screen that passes album, photo, video, display-picture, ID-proof and
 * status requests to MyAlbumApi, wrapping every network call in the inherited safeApiCall. It also
 * reads account type and profile data through the DataStore helper and Room DAO, which the base
 * class reaches via the two overridden properties. It keeps no state of its own.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.MyAlbumApi
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap

class MyAlbumRepository(
    private val _listingApi: MyAlbumApi,
    private val _splashApi: CommonApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
    val _applicationScope: CoroutineScope,
) : BaseRepository() {

    /**
     * Hands the base class the DataStore helper given to the constructor.
     */
    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _mmDao

    suspend fun getAccountType() = _dataStoreHelper.getAccountType()

    suspend fun loadMyAlbum() = safeApiCall {
        _listingApi.getMyAlbum()
    }

    suspend fun awsPhotos(map: HashMap<String, String>) = safeApiCall {
        _listingApi.awsPhotos(map)
    }

    suspend fun awsVideo(map: HashMap<String, String>) = safeApiCall {
        _listingApi.awsVideos(map)
    }

    suspend fun setDisplayPic(id: String, map: HashMap<String, String>) = safeApiCall {
        _listingApi.setDisplayPic(id, map)
    }

    suspend fun deletePic(id: String, map: HashMap<String, String>) = safeApiCall {
        _listingApi.deletePicture(id, map)
    }

    suspend fun deleteVideo(map: HashMap<String, String>) = safeApiCall {
        _listingApi.deleteVideo(map)
    }

    suspend fun getVideoUrl(map: HashMap<String, String>) = safeApiCall {
        _listingApi.getVideoUrl(map)
    }

    /**
     * The part carries the file bytes, while file and type go to uploadIdProof unchanged, and type
     * may be null.
     */
    suspend fun uploadIdProof(
        requestFile: MultipartBody.Part, file: String, type: RequestBody?
    ) = safeApiCall {
        _listingApi.uploadIdProof(requestFile, file, type)
    }

    /**
     * The flow is cold, so nothing is sent until it is collected, and each collection reads the
     * campaign id again and emits one wrapped status result.
     */
    suspend fun loadStatusApi() = flow {
        val campaignId = EventCampaignUtils.getCampaignId()
        val hash = hashMapOf<String, String>(
            "device" to "android"
        )
        // bannerId is added only when the campaign id is not empty, so with no campaign the query
        // is just device=android.
        if (campaignId.isNotEmpty()) hash["bannerId"] = campaignId
        emit(safeApiCall {
            _listingApi.getStatus(hash)
        })
    }

    val myProfileFlow get() = _mmDao.getMyProfileFlow()
}
