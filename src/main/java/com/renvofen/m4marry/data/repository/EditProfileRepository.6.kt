package com.renvofen.m4marry.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.MyAccountApi

import java.util.ArrayList
import java.util.HashMap

class EditProfileRepository(
    private val _api: MyAccountApi,
    private val _commonApi: CommonApi,
    private val _appDao: MastersDAO,
    private val _coroutineScope: CoroutineScope
) : BaseRepository() {


    /**
     * The state is returned unchanged; the account is saved only on success, so a failed call
     * leaves the stored copy as it was.
     */
    suspend fun loadMyAccount() = safeApiCall { _api.myAccount() }
        .also { state ->
            if (state is DataState.Success) {
                saveMyAccount(state.data)
            }
        }

    // Loads the profile in the background; the caller does not wait for it.
    suspend fun loadMyProfile() {
        // The job runs in the repository's own scope, so it is not cancelled when the caller's
        // coroutine is, and its result never reaches the caller.
        _coroutineScope.launch {
            safeApiCall { loadMyProfileResponse() }
                .also { state ->
                    if (state is DataState.Success) {
                        // Only a successful response overwrites the saved profile; failures are
                        // dropped.
                        saveMyProfile(state.data)
                    }
                }
        }
    }

    /**
     * Each getter reads the master data again from the DAO on every call.
     */
    suspend fun getWeight(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.weightList(_appDao.getMasterData())

    suspend fun getSpokenLanguage(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.spokenLanguages(_appDao.getMasterData())

    suspend fun getResidentialStatus(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.residentialStatus(_appDao.getMasterData())

    /**
     * Unlike the other getters, this goes to the network, not the DAO.
     */
    suspend fun getStatus(
        token: String,
        hashMap: HashMap<String, String>
    ) = safeApiCall { _commonApi.getStatus(token, hashMap) }

    suspend fun getSmokingHabit(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.smokingHabit(_appDao.getMasterData())

    suspend fun getSports(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.sports(_appDao.getMasterData())

    suspend fun getStarsAccordingToMt(matrimonyType: String): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.starsAccordingToMt(_appDao.getMasterData(), matrimonyType)

}
