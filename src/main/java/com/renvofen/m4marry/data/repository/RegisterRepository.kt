/*
 * Backs the registration and profile-setup screens. It reads lookup lists and saved registration
 * values from the local Room tables through the data mappers, and calls the registration APIs
 * through safeApiCall, which wraps each result in a DataState. It also persists progress, tokens
 * and ids to Room and DataStore. Updates to the registration record read the current row, merge
 * the new fields through RegisterDataMapper and write the row back while holding one shared mutex.
 * Most save methods launch their write on the injected IO dispatcher and return as soon as it is
 * launched. OTP and validation payloads are signed with EncryptUtil just before they are sent.
 */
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
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.local.room.entity.RegisterEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.login.SubmitOtpResponse
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import com.renvofen.m4marry.data.models.register.IncompleteProfileDataMapper
import com.renvofen.m4marry.data.models.register.RegisterValidResponse
import com.renvofen.m4marry.data.models.register.VerifyMissedCallResponse
import com.renvofen.m4marry.data.models.royale.RoyalUserDataMapper
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Every collaborator comes from the injector, and the DataStore helper and DAO are handed up to
 * BaseRepository through the two overrides near the end.
 */
class RegisterRepository @Inject constructor(
    val _registerApi: RegisterApi,
    private val _incompleteProfileApi: IncompleteProfileApi,
    private val _commonApi: CommonApi,
    private val _myAlbumApi: MyAlbumApi,
    val _myAccountApi: MyAccountApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    private val _ioDispatcher: CoroutineDispatcher,
    private val _awsUploadUtil: AwsUploadUtils,
    val _encryptUtil: EncryptUtil
) : BaseRepository() {
    /**
     * Held by every read-modify-write of the registration row, so two saves that overlap cannot
     * read the same old row and each write back a copy missing the other's fields.
     */
    private val _registerMutex = Mutex()
    /**
     * Each one-line lookup here reads the whole master or register record from the DAO and lets
     * the mapper pick out the part it needs, so every call hits the database again.
     */
    suspend fun chatbot(): ChatbotModel = MastersDataMapper.chatbot(_mmDao.getMasterData())
    suspend fun getCountry(): ArrayList<CommonKeyValueModel> = MastersDataMapper.countries(_mmDao.getMasterData())
    suspend fun getCountryCode(): ArrayList<CommonKeyValueModel> = MastersDataMapper.countryCode(_mmDao.getMasterData())
    suspend fun gdprCountries(): ArrayList<CommonKeyValueModel> = MastersDataMapper.getGdprCountries(_mmDao.getMasterData())
    suspend fun getAddressContact(): AddressModel = RegisterDataMapper.addressContact(_mmDao.getRegisterData())

    /**
     * Religion goes to the API as its own argument, while the mother tongue travels in the map
     * under the key "motherTounge", spelled exactly as the server reads it.
     */
    suspend fun getCaste(motherTongue: String?, religion: String?): DataState<CasteResponse> {
        val hashMap = HashMap<String, String?>()
        hashMap["motherTounge"] = motherTongue
        return safeApiCall { _registerApi.getCaste(religion, hashMap) }
    }

    suspend fun getCastesWithMultipleLanguage(
        motherTongue: String?,
        religion: String?
    ): DataState<BodyHeaderCommonResponseModel> {
        // Unlike getCaste, both filters go in the same map, and either may be null.
        val hashMap = HashMap<String, String?>()
        hashMap["motherTounge"] = motherTongue
        hashMap["religion"] = religion
        return safeApiCall { _registerApi.getCastes(hashMap) }
    }

    suspend fun generateOtp(
        countryCode: String?,
        phoneNumber: String?
    ): DataState<GenerateOtpResponse> {
        // A LinkedHashMap keeps the fields in insertion order, so the signature is computed over
        // countryCode and then phoneNo, and the signature entry goes last.
        val payLoad = LinkedHashMap<String, String?>()
        payLoad["countryCode"] = countryCode
        payLoad["phoneNo"] = phoneNumber
        // The signature covers the country code and phone number entries added above
        payLoad["signature"] = _encryptUtil.getDataSignature(payLoad)
        return safeApiCall { _registerApi.getOtp(payLoad) }
    }


    /**
     * Masters
     */

    suspend fun getMaritalStatus(): ArrayList<CommonKeyValueModel> {
        // The marital-status list comes from master data; the value already chosen is read from
        // the register row by getSelectedMaritalStatus.
        return MastersDataMapper.maritalStatus(_mmDao.getMasterData())
    }

    suspend fun getHeight(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.heightList(_mmDao.getMasterData())
    }

    suspend fun getLocationsAvailable(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.locations(_mmDao.getMasterData())
    }

    suspend fun getEducation(): ArrayList<CommonKeyValueEducationModel> {
        return MastersDataMapper.education(_mmDao.getMasterData())
    }

    suspend fun getGender(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.gender(_mmDao.getMasterData())
    }

    suspend fun getCreatedFor(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.createdBy(_mmDao.getMasterData())
    }

    /**
     * The district menu is keyed only by mother tongue, sent under the same "motherTounge" key
     * used by the caste requests.
     */
    suspend fun getDistrict(motherTongueId: String): DataState<BodyHeaderCommonResponseModel> {
        val req = HashMap<String, String>()
        req["motherTounge"] = motherTongueId
        return safeApiCall { _registerApi.getMenuDistrict(req) }
    }

    suspend fun getEmailPassword(): CommonKeyValueModel {
        // The email and password are read back from the register row that saveUserCredentialsData
        // writes.
        return RegisterDataMapper.emailPassword(_mmDao.getRegisterData())
    }

    /**
     * Incomplete profile from DB
     */
    suspend fun getIncompleteProfileFlow(): Flow<List<IncompleteProfileEntity>> {
        // The flow is scoped to the user id stored in DataStore, so it only emits the rows for
        // whoever is currently signed in.
        val userId = _dataStoreHelper.getStoredString("user_id")
        return _mmDao.getIncompleteProfileFlow(userId)
    }

    /**
     * Builds an incomplete-profile entity from the cached my-profile row, tagged with the stored
     * user id, without saving it; saveProfileDataToIncompleteProfile can persist it.
     */
    suspend fun getIncompleteProfileDataFromMyProfile(): IncompleteProfileEntity {
        return IncompleteProfileDataMapper.profileDataToEntity(
            _mmDao.getMyProfileData(),
            _dataStoreHelper.getStoredString("user_id")
        )
    }

    // Suspend lookups that read master, profile and register data from the local
    // database and pass it through the matching data mapper to produce the values
    // the screens need.

    suspend fun getMotherToungeLanguages(): ArrayList<CommonKeyValueModel> {
        // The local named motherToungue holds the whole master record, not just languages; the
        // same name is reused in the lookups below for whichever record is read.
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.motherToungeLanguages(motherToungue)
    }
    suspend fun getMyProfileProfileId(): String? {
        val motherToungue = _mmDao.getMyProfileData()
        return MyProfileDataMapper.profileID(motherToungue)
    }
    suspend fun getName(): String? {
        val motherToungue = _mmDao.getRegisterData()
        return RegisterDataMapper.name(motherToungue)
    }
    suspend fun getOccupation(): ArrayList<CommonKeyValueEducationModel> {
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.occupation(motherToungue)
    }
    suspend fun getOccupationWithoutGroup(): ArrayList<CommonKeyValueModel> {
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.occupationWithoutGroup(motherToungue)
    }
    suspend fun getPartnerMotherToungeLanguages(): ArrayList<CommonKeyValueModel> {
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.partnerMotherToungeLanguages(motherToungue)
    }
    suspend fun getPersonNameAndGender(): CommonKeyValueModel{
        val motherToungue = _mmDao.getRegisterData()
        return RegisterDataMapper.personNameAndGender(motherToungue)
    }
    suspend fun getProfileCreatedFor(): CommonKeyValueModel{
        val motherToungue = _mmDao.getRegisterData()
        return RegisterDataMapper.profileCreatedFor(motherToungue)
    }
    suspend fun getRegisterId(): String?{
        val motherToungue = _mmDao.getRegisterData()
        return RegisterDataMapper.registerId(motherToungue)
    }
    /**
     * Returns the registration step saved in the register row, letting the flow resume where it
     * stopped.
     */
    suspend fun getRegistrationCurrentSection(): Int{
        val data = _mmDao.getRegisterData()
        return RegisterDataMapper.currentSection(data)
    }
    suspend fun getReligions(): ArrayList<CommonKeyValueModel> {
        val motherToungue = _mmDao.getMasterData()
        return MastersDataMapper.religions(motherToungue)
    }


    suspend fun getResidentialStatus(): ArrayList<CommonKeyValueModel> {
        val masterData = _mmDao.getMasterData()
        return MastersDataMapper.residentialStatus(masterData)
    }


    /**
     * The token and query map are passed through unchanged; the result type is whatever
     * CommonApi.getStatus returns, wrapped by safeApiCall.
     */
    suspend fun getStatus(token:String,hashMap:HashMap<String,String>) = safeApiCall {
        _commonApi.getStatus(token,hashMap)
    }

    suspend fun getStars(): ArrayList<CommonKeyValueModel>{
        val masterData = _mmDao.getMasterData()
        // Always passes the fixed value "1" to the mapper, whatever mother tongue the user chose.
        return MastersDataMapper.starsAccordingToMt(masterData,"1")
    }

    suspend fun getSelectedMaritalStatus(): CommonKeyValueModel {
        val registerData = _mmDao.getRegisterData()
        return RegisterDataMapper.maritalStatus(registerData)
    }

    /**
     * Reflects the flag written by saveAsAcceptedTermsCondition.
     */
    suspend fun isAcceptedTermsAndCondition(): Boolean {
        return RegisterDataMapper.isAcceptedTermsAndConditions(_mmDao.getRegisterData())
    }

    suspend fun registerMobileNumber(): CommonKeyValueModel {
        val registerData = _mmDao.getRegisterData()
        return RegisterDataMapper.registerMobileNumber(registerData)
    }

    suspend fun saveAboutMe(aboutMe: String) {
        // The write runs in a new scope on the IO dispatcher, so this function returns before the
        // row is saved and a read made straight after may still see the old about-me text.
        CoroutineScope(_ioDispatcher).launch {
            val userId = _dataStoreHelper.getStoredString("user_id")

            // Reads the current incomplete-profile row for the stored user, changes only the
            // about-me field through the mapper, and inserts the result back.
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
        star: String?, ms: String?, rs: String?, pl: String?
    ) {
        // Follows the same read, merge and insert pattern on the incomplete-profile row as
        // saveAboutMe.
        CoroutineScope(_ioDispatcher).launch {
            val userId = _dataStoreHelper.getStoredString("user_id")

            _mmDao.insertIncompleteProfileData(
                IncompleteProfileDataMapper.saveAdditionalInfo(
                    _mmDao.getIncompleteProfileData(userId), star, rs, ms, pl
                )
            )
        }
    }

    /**
     * Stores the value in DataStore in the background; getAccountType reads it back.
     */
    suspend fun saveAccountType(accountType: String){
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveAccountType(accountType)
        }
    }


    // Save basic register info - convert params to RegisterEntity
    suspend fun saveBasicInfoData(
        regId: String,
        regToken: String,
        countryCode: String,
        phone: String,
    ) {
        // This builds a fresh entity from the four values without reading the existing row, so any
        // earlier registration fields are not merged in here.
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
            val entity =
                RegisterDataMapper.basicInfoToEntity(
                    regId = regId,
                    regToken = regToken,
                    countryCode = countryCode,
                    phone = phone,
                )
            _mmDao.insertRegisterData(entity)
        } }
    }

    // Save accepted terms and condition
    suspend fun saveAsAcceptedTermsCondition() {
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
            // Reads the row first so that only the terms-accepted state changes and all other
            // registration fields are kept.
            val currentRegisterData = _mmDao.getRegisterData()
            val updatedPartnerReligionInfoData = RegisterDataMapper.acceptTermsConditionToEntity(currentRegisterData)
            _mmDao.insertRegisterData(updatedPartnerReligionInfoData)
        } }
    }

    // Save address info data
    suspend fun saveAddressInfoData(
        countryCode: String,
        country: String,
        houseName: String,
        street: String,
        pincode: String,
        city: String,
        currentLocation: String,
        currentLocationText: String,
        locationText: String,
        residentialStatus: String,
        isFromAddressContact: Boolean,
    ) {
        // All address fields plus isFromAddressContact are merged into the current register row in
        // one write under the mutex.
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
                val currentRegisterData = _mmDao.getRegisterData()
                val updatedAddressInfoData =
                    RegisterDataMapper.addressInfoToEntity(
                        currentRegisterData,
                        countryCode,
                        country,
                        houseName,
                        street,
                        pincode,
                        city,
                        currentLocation,
                        currentLocationText,
                        locationText,
                        residentialStatus,
                        isFromAddressContact,
                    )
                _mmDao.insertRegisterData(updatedAddressInfoData)
            } }
    }

    // Save partner religion info data
    suspend fun savePartnerReligionInfoData(
        motherTongueId: String,
        religionId: String,
        casteId: String,
    ) {
        // The partner filters are stored on the user's own register row, alongside the user's
        // details.
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
            val currentRegisterData = _mmDao.getRegisterData()
            val updatedPartnerReligionInfoData =
                RegisterDataMapper.partnerReligionInfoToEntity(
                    entity = currentRegisterData,
                    partnerMotherTongue = motherTongueId,
                    partnerReligion = religionId,
                    partnerCaste = casteId,
                )
            _mmDao.insertRegisterData(updatedPartnerReligionInfoData)
        } }
    }

    // Save register as completed
    suspend fun saveAsRegistrationCompleted() {
        // Marks the stored registration row as completed; clearRegistrationData is what deletes
        // the row.
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
            val currentRegisterData = _mmDao.getRegisterData()
            val updatedPartnerReligionInfoData = RegisterDataMapper.registrationCompleted(currentRegisterData)
            _mmDao.insertRegisterData(updatedPartnerReligionInfoData)
        } }
    }

    // Save my profile data
    suspend fun saveMyProfile(myProfileDto: MyProfileDto) {
            // Unlike the other save methods, this runs in the caller's coroutine, so every
            // DataStore write and the table replace have finished when it returns.
            myProfileDto.profileDetails?.locationId?.let { _dataStoreHelper.storeString("location_id", it) }
            myProfileDto.profileDetails?.gender?.let { _dataStoreHelper.storeString("gender", it) }
            // Only the exact string "no" turns recommendations off; for example "yes", "No" or ""
            // all store true, and a null value leaves the saved flag unchanged.
            myProfileDto.profileDetails?.recommendations?.let { recommendations ->
                if (recommendations == "no") {
                    _dataStoreHelper.storeBoolean(
                        "recommendation_enable",
                        false,
                    )
                } else {
                    _dataStoreHelper.storeBoolean(
                        "recommendation_enable",
                        true,
                    )
                }
            }
            myProfileDto.profileId?.let { _dataStoreHelper.storeString("profile_id", it) }
            println("MyAccountRepository saveMyProfile>>>>>>>>>>")
            // Deletes first and then inserts, so the table holds just the latest profile; if
            // mapping or insertion fails, it is left empty.
            _mmDao.deleteMyProfileData()
            val entity = MyProfileDataMapper.responseToEntity(myProfileDto)
            _mmDao.insertMyProfile(entity)
    }




    suspend fun saveProfileCreatedInfoData(profileCreatedBy:String,
                                           profileCreatedForText : String,
                                           gender : String,
                                           contactPerson : String) {
        // Merges who created the profile, its display text, gender and contact person into the
        // current register row.
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
            val profileCreatedInfoEntity = RegisterDataMapper.profileCreatedForInfoToEntity(
                _mmDao.getRegisterData(),
                profileCreatedBy,
                profileCreatedForText,
                gender,
                contactPerson
            )
            _mmDao.insertRegisterData(profileCreatedInfoEntity)
        } }

    }



    suspend fun saveProfileDataToIncompleteProfile(entity : IncompleteProfileEntity){
        // Inserts the given entity as is, with no merge against the stored row.
        CoroutineScope(_ioDispatcher).launch {
            _mmDao.insertIncompleteProfileData(entity)
        }
    }

    suspend fun saveProfileNameAndDobData( name : String,
                                           dob: String,
                                           dobDay: String,
                                           dobMonth: String,
                                           dobYear: String,
                                           ms: String) {
        // Name, full date of birth, its separate day, month and year parts, and marital status are
        // all written into the register row in a single update.
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
            val profileNameAndDobDetailsEntity =
                RegisterDataMapper.profileDetailsInfoToEntity(
                    _mmDao.getRegisterData(),
                    name,
                    dob,
                    dobDay,
                    dobMonth,
                    dobYear,
                    ms
                )
            _mmDao.insertRegisterData(profileNameAndDobDetailsEntity)
        } }
    }


     suspend fun saveRefreshToken(refreshToken: String?) {
         // Runs in the background like the other token writes.
         CoroutineScope(_ioDispatcher).launch {
             // A null refreshToken is skipped and nothing is saved.
             refreshToken?.let { _dataStoreHelper.saveRefreshToken(it) }
         }
   }

    suspend fun saveRegisterDataToIncompleteProfile(
        userId: String,
        entity: RegisterEntity,

        ) {
        CoroutineScope(_ioDispatcher).launch {
            // Builds a new incomplete-profile entity for the given user id from the register
            // entity, rather than merging it into an existing incomplete-profile row.
            var incompleteProfileEntity = IncompleteProfileDataMapper.basicInfoToEntity(
                entity,
                userId,

                )
            _mmDao.insertIncompleteProfileData(incompleteProfileEntity)
        }
    }

    suspend fun saveReligionInfoData( motherTongueId : String,
                                      religionId : String,
                                      casteId : String,
                                      star: String) {
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
            val profileReligionDetailsInfoEntity =
                RegisterDataMapper.religionInfoToEntity(
                    _mmDao.getRegisterData(),
                    motherTongueId,
                    religionId,
                    casteId,
                    star
                )
            // The mapper may return null, and in that case nothing is written and the stored row
            // is left as it was.
            profileReligionDetailsInfoEntity?.let { _mmDao.insertRegisterData(it) }
        } }
    }


    /**
     * Saves the auth token in the background; getAuthTokenFromDataStore reads it back.
     */
    suspend fun saveToken(_token: String) {
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.saveToken(_token)
        }
    }



    suspend fun saveUserAndPartnerEducation(
        userEducation: String?,
        partnerEducation: String?,

        ) {
        CoroutineScope(_ioDispatcher).launch {
            val userId = _dataStoreHelper.getStoredString("user_id")
            // The base row is looked up by the user id stored in DataStore, so saveUserId must
            // have run earlier for the right row to be found.
            val baseEntity = _mmDao.getIncompleteProfileData(userId)

            val incompleteProfileEntity =
                IncompleteProfileDataMapper.saveUserAndPartnerEducation(
                    baseEntity,
                    userEducation,
                    partnerEducation,

                    )
            _mmDao.insertIncompleteProfileData(incompleteProfileEntity)
        }
    }




    suspend fun saveUserAndPartnerHeight(userHeight: String, partnerHeight: String) {
        CoroutineScope(_ioDispatcher).launch {
            // Reads the stored user id, loads that user's incomplete-profile row, sets both
            // heights through the mapper, and inserts the result.
            _mmDao.insertIncompleteProfileData(
                IncompleteProfileDataMapper.saveUserAndPartnerHeight(
                    _mmDao.getIncompleteProfileData(_dataStoreHelper.getStoredString(
                        "user_id")), userHeight, partnerHeight)
            )
        }
    }

    suspend fun saveUserAndPartnerOccupation(userOccupation: String?, partnerOccupation: String?) {
        CoroutineScope(_ioDispatcher).launch {
            // Both occupations may be null; how a null is stored is decided by the mapper.
            _mmDao.insertIncompleteProfileData(
                IncompleteProfileDataMapper.saveUserAndPartnerOccupation(
                    _mmDao.getIncompleteProfileData(_dataStoreHelper.getStoredString(
                        "user_id")), userOccupation, partnerOccupation)
            )
        }
    }

    suspend fun saveUserCredentialsData(email: String, password: String) {
        // The email and password are merged into the current register row under the mutex.
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
            _mmDao.insertRegisterData(
                RegisterDataMapper.userCredentialsToEntity(
                    _mmDao.getRegisterData(),
                    email, password)
            )
        } }
    }

    suspend fun saveUserId(userId: String) {
        CoroutineScope(_ioDispatcher).launch {
            _dataStoreHelper.storeString("user_id", userId)
            // Runs only after the user id has been stored, since both steps sit in the same
            // coroutine.
            _encryptUtil.generateDeviceSignature()
        }
    }

    suspend fun updateGDPRPolicyStatus(
        token: String,
        hashMap: HashMap<String, Any>
    ): DataState<PostResponse> {
        // The token and body map are passed to the API unchanged.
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
        // Refreshes the registration id, token and phone details on the existing row;
        // saveBasicInfoData, by contrast, builds a fresh entity.
        CoroutineScope(_ioDispatcher).launch { _registerMutex.withLock {
            _mmDao.insertRegisterData(
                RegisterDataMapper.updateTokenToEntity(
                    _mmDao.getRegisterData(),
                    regId, regToken, countryCode, phone
                )
            )
        } }
    }

    suspend fun userMotherTongue(): String {
        return RegisterDataMapper.userMotherTongue(_mmDao.getRegisterData())
    }

    suspend fun validData(map: HashMap<String, String>): DataState<RegisterValidResponse> {
        // Copying into a LinkedHashMap leaves the caller's map unchanged and fixes the order of
        // the entries for the signature.
        val hashMap = LinkedHashMap(map)
        val regID = getRegisterId()
        // When no registration id is stored, an empty string is sent.
        hashMap["regId"] = regID.orEmpty()
        // The signature covers every entry, including the registration id
        hashMap["signature"] = _encryptUtil.getDataSignature(hashMap)
        return safeApiCall {
            _registerApi.validRegister(hashMap)
        }
    }


    /**
     * These two overrides hand the DataStore helper and the DAO to BaseRepository.
     */
    override val dataStoreHelper: DataStoreHelper get() = _dataStoreHelper
    override val roomDao: MastersDAO get() = _mmDao

    suspend fun registration(commonDataMap: HashMap<String, out Any?>) = safeApiCall {
        // Retrofit takes no wildcard map type, so the fields go over as a plain copy.
        _registerApi.registration(HashMap(commonDataMap))
    }

    suspend fun validateData(commonDataMap: HashMap<String, String>) =
        safeApiCall {
            // The map is sent without a signature, unlike validData, which signs its payload.
            _registerApi.validate(commonDataMap)
        }

    suspend fun awsPhotos(imageMap: HashMap<String, String>) =
        safeApiCall {
            // Sends the image map to the album API; the upload itself goes through
            // uploadToS3Bucket.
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
        // The insertion order of this map sets the order in which the fields are signed, with the
        // signature appended last.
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
        return safeApiCall {
            _registerApi.submitOtp(hash)
        }
    }

        /**
         * Wraps the city and state request for the given country code in safeApiCall.
         */
        suspend fun getCityState(countryCode: String) = safeApiCall {
            getCityStateRequest(countryCode)
        }

    fun getAuthTokenFromDataStore(): String {
        // runBlocking blocks the calling thread until DataStore returns, so calling this from the
        // main thread stalls the UI for that time.
        return runBlocking {
            _dataStoreHelper.getSavedToken()
        }
    }

    fun uploadToS3Bucket(
        path: String,
        fileName: String,
        listener: AwsUploadUtils.UploadInterFace
    ) {

        // Progress and the result come back through the listener, not as a return value.
        _awsUploadUtil.s3UploadProfileImage(path, fileName, listener)

    }

    fun initializeAws() {
        // Sets up the upload helper before uploadToS3Bucket is used.
        _awsUploadUtil.initialize()
    }

    /**
     * Returns the register row as stored, without passing it through a mapper.
     */
    suspend fun registrationData() = _mmDao.getRegisterData()

    suspend fun clearRegistrationData() {
        _mmDao.deleteRegisterData()
    }


    suspend fun loadMyProfile(): MyProfileDto? {
        return withContext(Dispatchers.IO) {
            // On success the profile is saved locally before it is returned; any other DataState
            // gives null and leaves the stored profile untouched.
            when (val response = safeApiCall { loadMyProfileResponse() }) {
                is DataState.Success -> {
                    saveMyProfile(response.data)
                    response.data
                }
                else -> null
            }
        }
    }
    fun saveBasicUserInfo(
        name: String?, age: String?,
        email: String?, gender: String?,
        id: String?,
        height: String?,
        username: String?,
        profileImagesThumb: String?,
        religion: String?,
        packageExpire: String?,
        packageDescription: String?,
        accountStatus: String?
    ) {
        // This plain function launches the insert and returns at once; every argument may be null
        // and is handed to the mapper unchanged.
        CoroutineScope(_ioDispatcher).launch {
            _mmDao.insertStatusData(
                RoyalUserDataMapper.addRoyalUserDetailsToEntity(
                    username, name, age,
                    gender, height, religion, email, id, profileImagesThumb, packageExpire, packageDescription, accountStatus
                )
            )
        }

    }

    /**
     * Starts the IVR call verification for the given number.
     */
    suspend fun verifyIvr(countryCode: String, phoneNo: String) =
        safeApiCall {
            verifyIvrRequest(countryCode, phoneNo)
        }

    suspend fun verifyIvrStatus(
        countryCode: String,
        phoneNo: String,
        code: String,
        verificationId: String
    ) =
        safeApiCall {
            // The request takes code first, unlike this method's parameter order; keep the mapping
            // when editing either signature.
            verifyIvrStatusRequest(code, countryCode, phoneNo, verificationId)
        }


    /**
     * Sends the fixed values "mobile1" and "default" as the query parameters.
     */
    suspend fun verifyMissedCallStatus(): DataState<VerifyMissedCallResponse> = safeApiCall {
        val params = HashMap<String, String>()
        params["type"] = "mobile1"
        params["page"] = "default"
        _registerApi.verifyMissedCallStatus(params)
    }
    suspend fun getAccountType():String {
        // Returns the value stored by saveAccountType.
        return _dataStoreHelper.getAccountType()
    }

}
