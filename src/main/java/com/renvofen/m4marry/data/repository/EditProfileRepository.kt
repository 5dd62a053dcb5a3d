package com.renvofen.m4marry.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MasterEntity
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CasteResponse
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.MyAccountApi

/**
 * Serves edit-profile lookups from the local masters table and fetches caste lists from the
 * network.
 */
class EditProfileRepository(
    private val _api: MyAccountApi,
    private val _commonApi: CommonApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _appDao: MastersDAO,
    private val _ioDispatcher: CoroutineDispatcher,
    private val _coroutineScope: CoroutineScope
) : BaseRepository() {
    private var _masterData: MasterEntity? = null

    // Loads the master data once and caches it for later calls
    private suspend fun mastersData(): MasterEntity? {
        // Only a non-null row stays cached; if the DAO returns null, every later call queries it
        // again.
        if (_masterData == null) {
            _masterData = _appDao.getMasterData()
        }
        return _masterData
    }

    /**
     * This and the lookups below query the DAO on every call rather than using the mastersData()
     * cache.
     */
    suspend fun chatbot(): ChatbotModel? = MastersDataMapper.chatbot(_appDao.getMasterData())

    suspend fun gdprCountries(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.getGdprCountries(_appDao.getMasterData())

    suspend fun gender(): String = MyAccountDataMapper.gender(_appDao.getMyAccountData())


    suspend fun getAllLanguages(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.allLanguages(_appDao.getMasterData())

    suspend fun getBloodGroups(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.bloodGroups(_appDao.getMasterData())

    suspend fun getBodyType(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.bodyType(_appDao.getMasterData())

    suspend fun getCaste(
        motherTongue: String,
        religionId: String,
    ): DataState<CasteResponse?> {
        val map = HashMap<String, String>()
        // The key is sent exactly as spelled, so changing it changes the request parameter.
        map["motherTounge"] = motherTongue
        return safeApiCall {
            // religionId is passed as its own argument, not in the map.
            _api.getCaste(religionId, map)
        }
    }

    suspend fun getCastesWithMultipleLanguage(
        motherTongue: String,
        religion: String,
    ): DataState<BodyHeaderCommonResponseModel?> {
        val map = HashMap<String, String>()
        map["motherTounge"] = motherTongue
        // Unlike getCaste, religion goes in the same map as the mother tongue.
        map["religion"] = religion
        return safeApiCall {
            _api.getCastes(map)
        }
    }

}
