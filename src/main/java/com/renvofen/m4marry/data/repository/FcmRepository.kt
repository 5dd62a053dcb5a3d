/*
 * Sends device-scoped push-messaging requests to the server: saving and reading notification
 * topics, reading status, registering a push token and unregistering. Each suspend method builds a
 * string map keyed by the device id from DeviceID, passes it to one FCmApi call, and runs that
 * call inside safeApiCall from BaseRepository, returning a nullable DataState. The DAO and
 * DataStore helper reach the base class only through the overridden properties.
 */
package com.renvofen.m4marry.data.repository

import android.os.Build

import kotlinx.coroutines.CoroutineDispatcher

import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.fcm.FcmStatusResponse
import com.renvofen.m4marry.data.models.masters.MastersResponse
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.FCmApi
import com.renvofen.m4marry.util.DeviceID

class FcmRepository(
    private val _commonApi: CommonApi,
    private val _fcmApi: FCmApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher
    ) : BaseRepository() {

    /**
     * The topics string is passed unchanged as a single parameter, and the reply is read as the
     * same FcmStatusResponse type used by the status call.
     */
    suspend fun saveFcmTopics(topics: String): DataState<FcmStatusResponse>?{
        return safeApiCall {
            val instance = MFourMarryApp.getInstance()
            // getInstance may return null, so the context passed to DeviceID.getID is nullable;
            // every method repeats this lookup so each request carries this device's id.
            val deviceuid = DeviceID.getID(instance?.applicationContext)
            val paramMap = HashMap<String, String>()
            paramMap["deviceuid"] = deviceuid
            paramMap["topics"] = topics
            _fcmApi.saveFcmTopics(paramMap)
        }
    }

    suspend fun getFcmStatus(): DataState<FcmStatusResponse>?{
        return safeApiCall {
            val instance = MFourMarryApp.getInstance()
            val deviceuid = DeviceID.getID(instance?.applicationContext)
            val paramMap = HashMap<String, String>()
            paramMap["deviceuid"] = deviceuid
            _fcmApi.getFcmStatus(paramMap)
        }
    }

    suspend fun getFcmTopics(): DataState<FcmStatusResponse>?{
        return safeApiCall {
            val instance = MFourMarryApp.getInstance()
            val deviceuid = DeviceID.getID(instance?.applicationContext)
            val paramMap = HashMap<String, String>()
            paramMap["deviceuid"] = deviceuid
            _fcmApi.getFcmTopics(paramMap)
        }
    }

    /**
     * Hands the constructor's DAO to BaseRepository.
     */
    override val roomDao: MastersDAO get() {
        return _mmDao;
    }


    override val dataStoreHelper: DataStoreHelper get() {
        return _dataStoreHelper
    }

    /**
     * Registers the push token with device details from android.os.Build; the app version and mode
     * are fixed text, not read from the build.
     */
    suspend fun postPushNotificationToServer(token: String): DataState<MastersResponse>? {
        return safeApiCall {
            val deviceModel: String = Build.MODEL
            val deviceName = Build.DEVICE
            val ver: Int = Build.VERSION.SDK_INT
            val instance = MFourMarryApp.getInstance()
            val deviceuid = DeviceID.getID(instance?.applicationContext)
            val paramMap = HashMap<String, String>()
            paramMap["appversion"] = "1.0"
            paramMap["mode"] = "prod"
            paramMap["deviceuid"] = deviceuid
            paramMap["devicetoken"] = token
            paramMap["devicename"] = deviceName
            paramMap["devicemodel"] = deviceModel
            // Concatenation turns the integer SDK level into text for the String map, e.g. 33
            // becomes "33".
            paramMap["deviceversion"] = "" + ver
            paramMap["devicetype"] = "android"
            paramMap["deviceOs"] = "android"
            _fcmApi.postPushTokenToServer(paramMap)
        }
    }

    /**
     * The token is not sent here; only the device id identifies what to unregister.
     */
    suspend fun unregisterFcm(): DataState<MastersResponse>? {
        return safeApiCall {
            val instance = MFourMarryApp.getInstance()
            val deviceuid = DeviceID.getID(instance?.applicationContext)
            val paramMap = HashMap<String, String>()
            paramMap["deviceuid"] = deviceuid
            _fcmApi.unregisterFcm(paramMap)
        }
    }
}
