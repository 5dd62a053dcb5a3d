package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.register.IncompleteProfileDataMapper
import com.renvofen.m4marry.data.models.register.RegisterDataMapper
import com.renvofen.m4marry.data.remote.CommonApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterRepository(
    private val _commonApi: CommonApi,
    private val _mmDao: MastersDAO,
    private val _dataStoreHelper: DataStoreHelper,
    private val _ioDispatcher: CoroutineDispatcher
) : BaseRepository() {

    suspend fun getResidentialStatus(): ArrayList<CommonKeyValueModel> {
        val temp = _mmDao.getMasterData()
        return MastersDataMapper.residentialStatus(temp)
    }


    suspend fun getStatus(token:String,hashMap:HashMap<String,String>) = safeApiCall {
        _commonApi.getStatus(token,hashMap)
    }

    suspend fun getStars(): ArrayList<CommonKeyValueModel>{
        val temp = _mmDao.getMasterData()
        return MastersDataMapper.starsAccordingToMt(temp,"1")
    }

    suspend fun getSelectedMaritalStatus(): CommonKeyValueModel {
        val temp = _mmDao.getRegisterData()
        return RegisterDataMapper.maritalStatus(temp)
    }

    suspend fun isAcceptedTermsAndCondition(): Boolean {
        return RegisterDataMapper.isAcceptedTermsAndConditions(_mmDao.getRegisterData())
    }

    suspend fun registerMobileNumber(): CommonKeyValueModel {
        val temp = _mmDao.getRegisterData()
        return RegisterDataMapper.registerMobileNumber(temp)
    }

    suspend fun saveAboutMe(aboutMe: String) {
        // Runs in its own scope, so this returns before the write finishes, and cancelling the
        // caller does not stop it.
        CoroutineScope(_ioDispatcher).launch {
            val userId = _dataStoreHelper.getStoredString("user_id")

            // Reads the stored row for this user, merges in the new text and writes it back,
            // keeping the fields saved by other steps.
            _mmDao.insertIncompleteProfileData(
                IncompleteProfileDataMapper.saveAboutMe(
                    _mmDao.getIncompleteProfileData(
                        userId
                    ), aboutMe
                )
            )
        }
    }


    suspend fun saveAdditionalInfo(
        star: String, ms: String, rs: String, pl: String
    ) {
        CoroutineScope(_ioDispatcher).launch {
            val userId = _dataStoreHelper.getStoredString("user_id")

            // The mapper receives rs ahead of ms, the reverse of this method's parameter order.
            _mmDao.insertIncompleteProfileData(
                IncompleteProfileDataMapper.saveAdditionalInfo(
                    _mmDao.getIncompleteProfileData(userId), star, rs, ms, pl
                )
            )
        }
    }

    suspend fun saveAccountType(accountType: String){
        // Also fire-and-forget: a read of the account type right after this call may not yet see
        // the new value.
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveAccountType(accountType)
        }
    }

}
