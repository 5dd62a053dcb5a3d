package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CasteResponse
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.register.AddressModel
import com.renvofen.m4marry.data.models.register.GenerateOtpResponse
import com.renvofen.m4marry.data.models.register.RegisterDataMapper
import com.renvofen.m4marry.data.remote.CommonApi
import com.renvofen.m4marry.data.remote.IncompleteProfileApi
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.data.remote.MyAlbumApi
import com.renvofen.m4marry.data.remote.register.RegisterApi
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils
import kotlinx.coroutines.CoroutineDispatcher

class RegisterRepository(
    private val _registerApi: RegisterApi,
    private val _incompleteProfileApi: IncompleteProfileApi,
    private val _commonApi: CommonApi,
    private val _myAlbumApi: MyAlbumApi,
    private val _myAccountApi: MyAccountApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    private val _ioDispatcher: CoroutineDispatcher,
    private val _awsUploadUtil: AwsUploadUtils,
    private val _encryptUtil: EncryptUtil
) : BaseRepository() {
    /**
     * Each of these reads the master data from the DAO again on every call rather than caching it.
     */
    suspend fun chatbot(): ChatbotModel = MastersDataMapper.chatbot(_mmDao.getMasterData())
    suspend fun getCountry(): ArrayList<CommonKeyValueModel> = MastersDataMapper.countries(_mmDao.getMasterData())
    suspend fun getCountryCode(): ArrayList<CommonKeyValueModel> = MastersDataMapper.countryCode(_mmDao.getMasterData())
    suspend fun gdprCountries(): ArrayList<CommonKeyValueModel> = MastersDataMapper.getGdprCountries(_mmDao.getMasterData())
    suspend fun getAddressContact(): AddressModel = RegisterDataMapper.addressContact(_mmDao.getRegisterData())

    /**
     * Religion goes to getCaste as its own argument, while mother tongue travels in the map.
     */
    suspend fun getCaste(motherTongue: String?, religion: String?): DataState<CasteResponse> {
        val hashMap = HashMap<String, String?>()
        // The key is the request field name, so its spelling must stay exactly as written; a null
        // mother tongue is still put in the map.
        hashMap["motherTounge"] = motherTongue
        return safeApiCall { _registerApi.getCaste(religion, hashMap) }
    }

    suspend fun getCastesWithMultipleLanguage(
        motherTongue: String?,
        religion: String?
    ): DataState<BodyHeaderCommonResponseModel> {
        val hashMap = HashMap<String, String?>()
        hashMap["motherTounge"] = motherTongue
        // Both values share one map here, and either may be null.
        hashMap["religion"] = religion
        return safeApiCall { _registerApi.getCastes(hashMap) }
    }

    suspend fun generateOtp(
        countryCode: String?,
        phoneNumber: String?
    ): DataState<GenerateOtpResponse> {
        // LinkedHashMap keeps insertion order, so the entries are iterated as countryCode, then
        // phoneNo, then signature, and the signature is built before it is added to the map.
        val payLoad = LinkedHashMap<String, String?>()
        payLoad["countryCode"] = countryCode
        payLoad["phoneNo"] = phoneNumber
        // The signature covers the country code and phone number entries added above
        payLoad["signature"] = _encryptUtil.getDataSignature(payLoad)
        return safeApiCall { _registerApi.getOtp(payLoad) }
    }
}
