package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.register.IncompleteProfileDataMapper
import com.renvofen.m4marry.data.models.register.RegisterDataMapper
import com.renvofen.m4marry.data.models.register.RegisterValidResponse
import com.renvofen.m4marry.data.remote.register.RegisterApi
import com.renvofen.m4marry.util.EncryptUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterRepository(
    private val _registerApi: RegisterApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    private val _ioDispatcher: CoroutineDispatcher,
    private val _encryptUtil: EncryptUtil
): BaseRepository() {

    suspend fun saveUserAndPartnerHeight(userHeight: String, partnerHeight: String) {
        // The caller resumes before the write finishes, so it cannot await the merge or see its
        // errors. The read and write run later on the IO dispatcher.
        CoroutineScope(_ioDispatcher).launch {
            // Read, merge, write: fields already saved in the row for the stored user id are kept,
            // and only the two heights change.
            _mmDao.insertIncompleteProfileData(
                IncompleteProfileDataMapper.saveUserAndPartnerHeight(
                    _mmDao.getIncompleteProfileData(_dataStoreHelper.getStoredString(
                        "user_id")), userHeight, partnerHeight)
            )
        }
    }

    suspend fun saveUserAndPartnerOccupation(userOccupation: String, partnerOccupation: String) {
        CoroutineScope(_ioDispatcher).launch {
            _mmDao.insertIncompleteProfileData(
                IncompleteProfileDataMapper.saveUserAndPartnerOccupation(
                    _mmDao.getIncompleteProfileData(_dataStoreHelper.getStoredString(
                        "user_id")), userOccupation, partnerOccupation)
            )
        }
    }

    suspend fun saveUserCredentialsData(email: String, password: String) {
        CoroutineScope(_ioDispatcher).launch {
            // Merges the credentials into the current register row instead of replacing the whole
            // row.
            _mmDao.insertRegisterData(
                RegisterDataMapper.userCredentialsToEntity(
                    _mmDao.getRegisterData(),
                    email, password)
            )
        }
    }

    suspend fun saveUserId(userId: String) {
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.storeString("user_id", userId)
            // Runs after the user id is stored, in the same coroutine.
            _encryptUtil.generateDeviceSignature()
        }
    }

    suspend fun updateGDPRPolicyStatus(
        token: String,
        hashMap: HashMap<String, Any>
    ): DataState<PostResponse> {
        return safeApiCall {
            _registerApi.updateGDPRPolicy(
                token,
                hashMap
            )
        }
    }

    suspend fun updateRegistrationTokenData(
        regId: String,
        regToken: String,
        countryCode: String,
        phone: String
    ) {
        CoroutineScope(_ioDispatcher).launch {
            _mmDao.insertRegisterData(
                RegisterDataMapper.updateTokenToEntity(
                    _mmDao.getRegisterData(),
                    regId, regToken, countryCode, phone
                )
            )
        }
    }

    suspend fun userMotherTongue(): String {
        return RegisterDataMapper.userMotherTongue(_mmDao.getRegisterData())
    }

    suspend fun validData(map: HashMap<String, String>): DataState<RegisterValidResponse> {
        // Copies the input so the caller's map stays unchanged. The copy keeps insertion order,
        // with regId and signature added at the end.
        val hashMap = LinkedHashMap(map)
        val regID = getRegisterId()
        hashMap["regId"] = regID
        // The signature covers every entry, including the registration id
        hashMap["signature"] = _encryptUtil.getDataSignature(hashMap)
        return safeApiCall {
            _registerApi.regValidate(hashMap)
        }
    }
}
