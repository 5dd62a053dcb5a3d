/*
 * Serves the account screens by combining remote calls through MyAccountApi, a Room DAO and a
 * DataStore helper. Network methods wrap each call in safeApiCall and hand back its DataState
 * unchanged. loadMyAccount and loadMyProfile also write a successful result into Room, and the
 * profile version writes a few keys into DataStore, so the local getters, mappers and flows read
 * what was last fetched. Master option lists come from a master entity kept in memory after its
 * first read. List screens get Paging flows whose pagers build a new data source whenever one is
 * needed, all with pages of 10.
 */
package com.renvofen.m4marry.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.SimpleStatusResponse
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MasterEntity
import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.models.welnezo.DashboardCountDto
import com.renvofen.m4marry.data.models.welnezo.MessagesDto
import com.renvofen.m4marry.data.models.listing.CommonSuccessResponse
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.LorbeNoProfileDto
import com.renvofen.m4marry.data.models.myaccount.UserDetails
import com.renvofen.m4marry.data.models.myaccount.horoscope.BirthPlaceDto
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeResponse
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import com.renvofen.m4marry.data.models.myaccount.recentrequest.RecentRequestDto
import com.renvofen.m4marry.data.models.myactivity.ActivitiesListItem
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel
import com.renvofen.m4marry.data.models.notifications.NotificationDto
import com.renvofen.m4marry.data.models.notifications.NotificationTimeline
import com.renvofen.m4marry.data.models.register.VerifyIvrResponse
import com.renvofen.m4marry.data.models.register.VerifyIvrStatusResponse
import com.renvofen.m4marry.data.paging.ActivityLogDataSource
import com.renvofen.m4marry.data.paging.CommunicationsDataSource
import com.renvofen.m4marry.data.paging.ContactsViewedDataSource
import com.renvofen.m4marry.data.paging.NotificationDataSource
import com.renvofen.m4marry.data.paging.ShortlistedDataSource
import com.renvofen.m4marry.data.remote.MyAccountApi
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody

/**
 * Holds no state beyond the injected collaborators and the in-memory master cache, so one instance
 * can serve several screens that share the same DAO and DataStore.
 */
class MyAccountRepository(
    internal val _api: MyAccountApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _appDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher,
    internal val _encryptUtil: EncryptUtil
) : BaseRepository() {

    // cached master data, loaded once from the local database
    private var _masterData: MasterEntity? = null

    /**
     * Gives BaseRepository the same DAO this class reads and writes, so shared helpers there and
     * the methods here see the same tables.
     */
    override val roomDao: MastersDAO get() {
        return this._appDao
    }

    /**
     * Gives BaseRepository the same DataStore helper used here for tokens, device signature and
     * the stored profile keys.
     */
    override val dataStoreHelper: DataStoreHelper get() {
        return this._dataStoreHelper
    }


    //get my activities
    suspend fun getMyActivity(): MyActivityModel {
        // Activity data is derived from the cached profile row, so it reflects the last successful
        // loadMyProfile rather than a fresh server call.
        val myProfileDataLocal = this._appDao.getMyProfileData()
        return MyProfileDataMapper.myActivity(myProfileDataLocal)
    }

    //paging
    private val defaultPageConfig: PagingConfig
        get() = PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            enablePlaceholders = false
        )

    /**
     * The pagingSourceFactory lambda runs each time the Pager needs a source, for example after
     * invalidation or refresh, so every load starts with a new ActivityLogDataSource.
     */
    fun getActivityLogByPages(
        internetUtils: InternetUtils,
        pagingConfig: PagingConfig = defaultPageConfig
    ): Flow<PagingData<ActivitiesListItem>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { ActivityLogDataSource(_api, internetUtils) }
        ).flow
    }

    /**
     * The cache fills only when the DAO returns a non-null entity; if the table is still empty the
     * field stays null and the next call queries the DAO again. generateDeviceSignature runs on
     * every call, before the cache check.
     */
    private suspend fun mastersData(): MasterEntity? {
        _encryptUtil.generateDeviceSignature()
        if (_masterData == null) {
            _masterData = _appDao.getMasterData()
        }
        return _masterData
    }

    //get hindu ids
    suspend fun hinduId(): List<Int> {
        // Reads the master entity straight from the DAO rather than through mastersData, so each
        // call queries the database and the in-memory cache is neither used nor filled.
        val masterLocal = _appDao.getMasterData()
        return MastersDataMapper.hinduId(masterLocal)
    }

    //get chart style
    suspend fun getChartFormat(): ArrayList<String> {
        // This and the option getters below share the cached master entity, so a master row
        // changed in Room after the first load is not seen until a new repository instance is
        // made.
        val masterLocal = mastersData()
        return MastersDataMapper.chartFormat(masterLocal)
    }

    //get papa samaya check
    suspend fun getPapaSamayaCheck(): ArrayList<CommonKeyValueModel> {
        val masterLocal = mastersData()
        return MastersDataMapper.papaSamayaCheck(masterLocal)
    }

    //get Dasa Sandhi Check
    suspend fun getDasaSandhiCheck(): ArrayList<CommonKeyValueModel> {
        val masterLocal = mastersData()
        return MastersDataMapper.dasaSandhiCheck(masterLocal)
    }

    //get Kuja dosha check
    suspend fun getKujaDoshaCheck(): ArrayList<CommonKeyValueModel> {
        val masterLocal = mastersData()
        return MastersDataMapper.kujaDoshaCheck(masterLocal)
    }

    //get Astro Match Report Type
    suspend fun getLorbeNoReportType(): ArrayList<CommonKeyValueModel> {
        val masterLocal = mastersData()
        return MastersDataMapper.lorbeNoReportType(masterLocal)
    }

    //get Astro Match Languages
    suspend fun getLorbeNoLanguages(): ArrayList<CommonKeyValueModel> {
        val masterLocal = mastersData()
        return MastersDataMapper.lorbeNoLanguages(masterLocal)
    }

    //get Astro Match Method
    suspend fun getLorbeNoMethod(): ArrayList<CommonKeyValueModel> {
        val masterLocal = mastersData()
        return MastersDataMapper.lorbeNoMethod(masterLocal)
    }

    //get Birth time correction
    suspend fun getBirthTimeCorrection(): ArrayList<CommonKeyValueModel> {
        val masterLocal = mastersData()
        return MastersDataMapper.birthTimeCorrection(masterLocal)

    }


    /**
     * Returns whatever token the DataStore helper has saved; no network call is made.
     */
    suspend fun loadAccessToken(): String {
        return this._dataStoreHelper.getSavedToken()
    }

    /**
     * The response goes back to the caller unchanged either way; only on Success is the body also
     * written to Room, replacing the stored account row.
     */
    suspend fun loadMyAccount(): DataState<MyAccountDto> {
        val response = safeApiCall { _api.myAccount() }
        if (response is DataState.Success) {
            val details: MyAccountDto = response.data
           this.saveMyAccount(details)
        }
        return response
    }

    /**
     * The body is typed nullable here, so a Success with no data is returned as is without
     * touching Room or DataStore.
     */
    suspend fun loadMyProfile(): DataState<MyProfileDto> {
        val response = safeApiCall { _api.myProfile() }
        if (response is DataState.Success) {
            val details: MyProfileDto? = response.data
            details?.let { saveMyProfile(it) }
        }
        return response
    }

    suspend fun loadBirthPlaces(place: String): DataState<BirthPlaceDto> {
        return safeApiCall {
           // The place text is sent under the single key place, with no trimming or length check
           // here.
           _api.birthPlaces(hashMapOf("place" to place))
        }
    }

    suspend fun loadHoroscope(): DataState<HoroscopeResponse> = safeApiCall { _api.horoscope() }

    suspend fun loadProfileId(): String {
        val myProfileLocal = this._appDao.getMyProfileData()
        return MyProfileDataMapper.profileID(myProfileLocal)
    }

    /**
     * The caller builds the whole request map, so the required keys are set by the screen, not by
     * this repository.
     */
    suspend fun matchHoroscope(_hashMap: HashMap<String, String>): DataState<LorbeNoProfileDto> =
        safeApiCall { _api.matchHoroscope(_hashMap) }

    suspend fun deleteGeneratedHoroscope(): DataState<PostResponse> =
        safeApiCall {
            _api.deleteGeneratedHoroscope()
        }


    suspend fun generateFreeHoroscope(_hashMap: HashMap<String, String>): DataState<PostResponse> =
        safeApiCall {
            _api.generateFreeHoroscope(_hashMap)
        }


    /**
     * Wraps the chosen horoscope value under the key primaryHoroscope before sending.
     */
    suspend fun changePrimaryHoroscope(_horoscope: String): DataState<PostResponse> =
        safeApiCall {
            _api.changePrimaryHoroscope(hashMapOf("primaryHoroscope" to _horoscope))
        }

    suspend fun deleteUploadedHoroscope(_hashMap: HashMap<String, String>): DataState<PostResponse> =
        safeApiCall {
            _api.deleteUploadedHoroscope(_hashMap)
        }

    /**
     * Both the multipart file part and the plain string go to the API as given; the caller builds
     * the part.
     */
    suspend fun uploadHoroscope(
        requestFile: MultipartBody.Part,
        file: String
    ): DataState<CommonSuccessResponse> = safeApiCall {
        _api.uploadHoroscope(requestFile, file)

    }

    /**
     * acceptProfileRequest runs inside safeApiCall, so its result reaches the caller wrapped in
     * the same DataState as the direct API calls.
     */
    suspend fun acceptProfile(profileId: String, shortlistId: String): DataState<PostResponse> =
        safeApiCall {
            acceptProfileRequest(profileId, shortlistId)
        }


    suspend fun editEmail(email: String): DataState<PostResponse> = safeApiCall {
        editEmailRequest(email)
    }

    suspend fun verifyEmail(): DataState<SimpleStatusResponse> = safeApiCall {
        _api.verifyEmail()
    }

    suspend fun verifyIvr(_type: String): DataState<VerifyIvrResponse> =
        safeApiCall {
            // The device signature read from DataStore is passed as the first API argument
            // alongside the body map.
            val number = _dataStoreHelper.getDeviceSignature()
            val map = HashMap<String, String>()
            map["type"] = _type
            // page is fixed to other here, while generateOtp takes the page from its caller.
            map["page"] = "other"
            _api.verifyIvr(number,map)
        }


    /**
     * The arguments reach verifyIvrStatusRequest as type first and then id.
     */
    suspend fun verifyIvrStatus(id:String,type: String): DataState<VerifyIvrStatusResponse> =
        safeApiCall {
            verifyIvrStatusRequest(type,id)
        }


    /**
     * Sends the code and type with the device signature, the same header value used by verifyIvr
     * and generateOtp.
     */
    suspend fun submitOtp(_type: String, _code: String): DataState<PostResponse> =
        safeApiCall {
            val deviceNumber = _dataStoreHelper.getDeviceSignature()
            val map = HashMap<String, String>()
            map["code"] = _code
            map["type"] = _type
            _api.submitOtp(deviceNumber,map)
        }

    /**
     * Example: generateOtp("mobile", "other") sends the body {type=mobile, page=other} with the
     * stored device signature.
     */
    suspend fun generateOtp(_type: String, _page: String): DataState<PostResponse> =
        safeApiCall {
            val deviceNumber = _dataStoreHelper.getDeviceSignature()
            val map = HashMap<String, String>()
            map["type"] = _type
            map["page"] = _page
            _api.generateOtp(deviceNumber,map)
        }

    //get contacts viewed by page
    fun getContactsViewedByPages(
        internetUtils: InternetUtils,
        pagingConfig: PagingConfig = defaultContactsPageConfig,
        stringHelper: StringHelper
    ): Flow<PagingData<ContactsViewedModel>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { ContactsViewedDataSource(_api, internetUtils, stringHelper) }
        ).flow
    }

    //get dashboard count
    suspend fun getDashboardCount(): DataState<DashboardCountDto> {
        return safeApiCall {
            _api.dashboardCount()
        }
    }

    //get notifications
    suspend fun getNotificationTopics(): DataState<NotificationDto> {
        return safeApiCall {
            val map = HashMap<String, String>()
            // The offset is always the string 1, so this call fetches only the first batch of
            // notification topics.
            map["offset"] = "1"
            _api.notifications(map)
        }
    }


    //get notifications by page
    fun getNotificationsByPages(
        internetUtils: InternetUtils,
        pagingConfig: PagingConfig = defaultNotificationsPageConfig,
        stringHelper: StringHelper,
        hash: HashMap<String, String>
    ): Flow<PagingData<NotificationTimeline>> {
        // The caller's hash map is captured by the lambda and handed to every new
        // NotificationDataSource, so changes the caller makes to that map later reach sources
        // built after that change.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { NotificationDataSource(_api, internetUtils, stringHelper,hash) }
        ).flow
    }

    /**
     * A getter, so each access builds a new PagingConfig. With placeholders off, the next page of
     * 10 is requested once the list is within 2 items of the last loaded item.
     */
    private val defaultNotificationsPageConfig: PagingConfig
        get() = PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            enablePlaceholders = false
        )


    /**
     * status is passed through to ShortlistedDataSource as _status; named arguments keep the
     * fields matched to the constructor parameters.
     */
    fun getShortlistedByPages(
        internetUtils: InternetUtils,
        stringHelper: StringHelper,
        status: String,
        pagingConfig: PagingConfig = defaultShortlistPageConfig
    ): Flow<PagingData<ContactsViewedModel>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = {
                ShortlistedDataSource(
                    _myAccountApi = _api,
                    _internetUtils = internetUtils,
                    stringHelper = stringHelper,
                    _status = status
                )
            }
        ).flow
    }

    suspend fun readNotification(notificationId: String): DataState<PostResponse> = safeApiCall {
        readNotificationRequest(notificationId)
    }

    suspend fun sendMessage(
        shortlistId: String,
        myMessage: String
    ): DataState<PostResponse> = safeApiCall {
        sendMessageRequest(shortlistId,myMessage)
    }

    /**
     * The account type comes from DataStore at call time, so a type change takes effect on the
     * next call without recreating the repository.
     */
    suspend fun getMessages(shortlistId: String): DataState<MessagesDto> = safeApiCall {
        val accountType: String? = getAccountType()
        // Kotlin's nullable equals with ignoreCase is false for null, so a null type uses the
        // regular endpoint. Example: ROYALE or Royale goes to getRoyalMessages; royal or null goes
        // to messages.
        if (accountType.equals("royale", true)) {
            _api.getRoyalMessages(shortlistId)
        } else {
            _api.messages(shortlistId)
        }

    }


    fun getCommunicationsByPages(
        internetUtils: InternetUtils,
        status: String,
        pagingConfig: PagingConfig = defaultCommunicationsPageConfig,
        stringHelper: StringHelper
    ): Flow<PagingData<ContactsViewedModel>> {
        // Like the other pagers, it builds a new CommunicationsDataSource for each load generation
        // with the same status and helpers.
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { CommunicationsDataSource(_api, internetUtils, status,stringHelper) }
        ).flow
    }

    /**
     * Same values as the other page configs, but kept separate so the communications list can be
     * tuned on its own.
     */
    private val defaultCommunicationsPageConfig: PagingConfig
        get() = PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            enablePlaceholders = false
        )



    private val defaultContactsPageConfig: PagingConfig
        get() = PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            enablePlaceholders = false
        )


    private val defaultShortlistPageConfig: PagingConfig
        get() = PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            enablePlaceholders = false
        )

    /**
     * Returns the recent requests as fetched; nothing is cached locally.
     */
    suspend fun getRecentRequests(): DataState<RecentRequestDto> =
        safeApiCall {
            _api.recentRequests()
        }


    suspend fun horoscopePassword(_yeOrNo: String, _password: String): DataState<PostResponse> {
        return safeApiCall {
            // The match is exact and case-sensitive. Example: "yes" sends the flag plus the
            // password twice as both fields; "Yes" or "no" sends only protectHoroscope.
            val map = if (_yeOrNo == "yes") {
                hashMapOf(
                    "protectHoroscope" to _yeOrNo,
                    "horoscopePassword" to _password,
                    "retypeHoroscopePassword" to _password
                )
            } else {
                hashMapOf(
                    "protectHoroscope" to _yeOrNo
                )
            }
            _api.horoscopePassword(map)
        }
    }

    suspend fun photoPassword(_yeOrNo: String, _password: String): DataState<PostResponse> {
        return safeApiCall {
            // Same rule as horoscopePassword: only the exact string yes adds photoPassword and
            // retypePhotoPassword, both set to the one given password.
            val map = if (_yeOrNo == "yes") {
                hashMapOf(
                    "protectPhoto" to _yeOrNo,
                    "photoPassword" to _password,
                    "retypePhotoPassword" to _password
                )
            } else {
                hashMapOf(
                    "protectPhoto" to _yeOrNo
                )
            }
            _api.photoPassword(map)
        }
    }


    /**
     * Room emits a new list whenever the account table changes, so observers update after
     * saveMyAccount replaces the row.
     */
    suspend fun getMyAccountFlow(): Flow<List<MyAccountEntity>> {
        return this._appDao.getMyAccountFlow()
    }

    suspend fun saveMyAccount(myAccount: MyAccountDto) {
        System.out.println("MyAccountRepository saveMyAccount>>>>>>>>>>")
        // Deleting before inserting leaves only the latest account row, which the single-row
        // getters such as getMyAccount and getName rely on.
        this._appDao.deleteMyAccountData()
        val entity: MyAccountEntity = MyAccountDataMapper.responseToEntity(myAccount)
        this._appDao.insertMyAccount(entity)
    }

    suspend fun getMyAccountModelFromEntity(myAccountEntity: MyAccountEntity): MyAccountModel {
        return MyAccountDataMapper.myAccount(myAccountEntity)!!
    }

    suspend fun getMyProfileFlow(): Flow<List<MyProfileEntity>> {
        return this._appDao.getMyProfileFlow()
    }

    suspend fun getWelneZoData(): UserDetails {
        val myProfileData = this._appDao.getMyProfileData()
        return MyProfileDataMapper.welneZoData(myProfileData)

    }

    /**
     * Only non-null fields reach DataStore; a null location, gender or profile id leaves the
     * previously stored value in place.
     */
    suspend fun saveMyProfile(myProfile: MyProfileDto) {
        val profileDetails = myProfile.profileDetails
        profileDetails?.locationId?.let {
            this._dataStoreHelper.storeString("location_id", it)
        }

        val profileDetails2 = myProfile.profileDetails
        profileDetails2?.gender?.let {
            this._dataStoreHelper.storeString("gender", it)
        }

        myProfile.profileId?.let { res ->
            this._dataStoreHelper.storeString("profile_id", res)
        }

        val details3 = myProfile.profileDetails
        details3?.recommendations?.let {
            // Only the exact value no turns recommendations off; any other non-null value, such as
            // yes or an empty string, stores true, and null keeps the old setting.
            if (it == "no"){
                this._dataStoreHelper.storeBoolean("recommendation_enable", false)
            }else{
                this._dataStoreHelper.storeBoolean("recommendation_enable", true)
            }
        }

        System.out.println("MyAccountRepository saveMyProfile>>>>>>>>>>")
        // Like saveMyAccount, the delete and insert keep a single profile row, which the profile
        // getters (horoscope, religion, star, profile id) read.
        this._appDao.deleteMyProfileData()
        val entity: MyProfileEntity = MyProfileDataMapper.responseToEntity(myProfile)
        this._appDao.insertMyProfile(entity)
    }

    suspend fun getHoroscope(): HoroscopeModel {
        val myProfileData = this._appDao.getMyProfileData()
        return MyProfileDataMapper.horoscope(myProfileData)
    }

    suspend fun getMyAccount(): MyAccountModel {
        val myAccountData = this._appDao.getMyAccountData()
        // Falls back to a default MyAccountModel when the mapper yields null, such as before any
        // account has been saved.
        return MyAccountDataMapper.myAccount(myAccountData) ?: MyAccountModel()
    }

    suspend fun religion(): String {
        val myProfileData = this._appDao.getMyProfileData()
        val religion = MyProfileDataMapper.religion(myProfileData)
        // Turns a null religion from the mapper into an empty string.
        return religion ?: ""
    }

    suspend fun getName(): String {
        val myAccountData = this._appDao.getMyAccountData()
        return MyAccountDataMapper.name(myAccountData)
    }

    suspend fun star(): String {
        val myProfileData = this._appDao.getMyProfileData()
        return MyProfileDataMapper.star(myProfileData)
    }


    /**
     * Read from DataStore on each call; getMessages uses this value to choose its endpoint.
     */
    suspend fun getAccountType(): String? {
        return this._dataStoreHelper.getAccountType()
    }

    fun getExpiryDate(): String? {
        // Returns an empty string when the expiry key has never been stored.
        return this._dataStoreHelper.getStoredString("royal_package_expiry_date","")
    }

    /**
     * A Room flow, so collectors receive a new list whenever the status table changes.
     */
    fun getUserInfo(): Flow<List<RoyalUserEntity>> {
        return this._appDao.getStatusData()
    }
}
