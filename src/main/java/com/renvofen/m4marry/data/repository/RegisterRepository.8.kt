package com.renvofen.m4marry.data.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.login.SubmitOtpResponse
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import com.renvofen.m4marry.data.models.register.VerifyMissedCallResponse
import com.renvofen.m4marry.data.models.royale.RoyalUserDataMapper
import com.renvofen.m4marry.data.remote.IncompleteProfileApi
import com.renvofen.m4marry.data.remote.MyAlbumApi
import com.renvofen.m4marry.data.remote.register.RegisterApi
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils
import javax.inject.Inject

/**
 * Network calls here go through safeApiCall, so callers receive a DataState rather than a raw
 * response.
 */
class RegisterRepository @Inject constructor(
    private val _registerApi: RegisterApi,
    private val _incompleteProfileApi: IncompleteProfileApi,
    private val _myAlbumApi: MyAlbumApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
    private val _awsUploadUtil: AwsUploadUtils,
    private val _encryptUtil: EncryptUtil
) : BaseRepository() {

    override fun getDataStoreHelper(): DataStoreHelper = _dataStoreHelper
    override fun getRoomDao(): MastersDAO = _mmDao

    suspend fun registration(commonDataMap: HashMap<String, String>) = safeApiCall {
        _registerApi.registration(commonDataMap)
    }

    suspend fun validateData(commonDataMap: HashMap<String, String>) =
        safeApiCall {
            _registerApi.validate(commonDataMap)
        }

    suspend fun awsPhotos(imageMap: HashMap<String, String>) =
        safeApiCall {
            _myAlbumApi.awsPhotos(imageMap)
        }

    suspend fun updateProfile(commonDataMap: HashMap<String, Any>) = safeApiCall {
        _incompleteProfileApi.updateProfile(commonDataMap)
    }

    suspend fun verifyOtp(
        countryCode: String,
        phoneNumber: String,
        code: String,
        state: String
    ): DataState<SubmitOtpResponse> {
        // linkedMapOf keeps insertion order, so anything that walks these fields while signing
        // sees them in the order listed here; reordering them changes that input.
        val hash = linkedMapOf(
            "grant_type" to "password",
            "client_id" to "<CLIENT_ID>",
            "state" to state,
            "countryCode" to countryCode,
            "phoneNo" to phoneNumber,
            "code" to code
        )
        // The signature is computed over the fields above, then sent along with them
        hash["signature"] = _encryptUtil.getDataSignature(hash)
        // The signature entry is added to the same map first, so the request carries all fields
        // plus their signature.
        return safeApiCall {
            _registerApi.submitOtp(hash)
        }
    }

        suspend fun getCityState(countryCode: String) = safeApiCall {
            _registerApi.getCityState(countryCode)
        }

    fun getAuthTokenFromDataStore(): String {
        // Blocks the calling thread until the saved token is read, so callers get a plain String
        // without suspending.
        return runBlocking {
            _dataStoreHelper.getSavedToken()
        }
    }

    fun uploadToS3Bucket(
        path: String,
        fileName: String,
        listener: AwsUploadUtils.UploadInterFace
    ) {

        _awsUploadUtil.s3UploadProfileImage(path, fileName, listener)

    }

    fun initializeAws() {
        _awsUploadUtil.initialize()
    }

    suspend fun registrationData() = _mmDao.getRegisterData()

    suspend fun clearRegistrationData() {
        _mmDao.deleteRegisterData()
    }


    suspend fun loadMyProfile(): MyProfileDto? {
        return withContext(Dispatchers.IO) {
            // Only a Success result is saved and returned; every other DataState yields null and
            // leaves the stored profile untouched.
            when (val response = safeApiCall { _registerApi.getMyProfile() }) {
                is DataState.Success -> {
                    saveMyProfile(response.data)
                    response.data
                }
                else -> null
            }
        }
    }
    fun saveBasicUserInfo(
        name: String, age: String,
        email: String, gender: String,
        id: String,
        height: String,
        username: String,
        profileImagesThumb: String,
        religion: String,
        packageExpire: String,
        packageDescription: String,
        accountStatus: String
    ) {
        // Fire-and-forget: this returns before the row is written, so a read made right after the
        // call may not see the new data.
        CoroutineScope(_ioDispatcher).launch {
            _mmDao.insertStatusData(
                RoyalUserDataMapper.addRoyalUserDetailsToEntity(
                    username, name, age,
                    gender, height, religion, email, id, profileImagesThumb, packageExpire, packageDescription, accountStatus
                )
            )
        }

    }

    suspend fun verifyIvr(countryCode: String, phoneNo: String) =
        safeApiCall {
            _registerApi.verifyIvr(countryCode, phoneNo)
        }

    suspend fun verifyIvrStatus(
        countryCode: String,
        phoneNo: String,
        code: String,
        verificationId: String
    ) =
        safeApiCall {
            // The API takes code first, unlike this method's parameter order; keep the mapping
            // when editing either signature.
            _registerApi.verifyIvrStatus(code, countryCode, phoneNo, verificationId)
        }


    suspend fun verifyMissedCallStatus(): DataState<VerifyMissedCallResponse> = safeApiCall {
        val params = HashMap<String, String>()
        // The type and page values are fixed; every call asks about the same number and page.
        params["type"] = "mobile1"
        params["page"] = "default"
        _registerApi.verifyMissedCallStatus(params)
    }
    suspend fun getAccountType():String {
        return _dataStoreHelper.getAccountType()
    }

}
