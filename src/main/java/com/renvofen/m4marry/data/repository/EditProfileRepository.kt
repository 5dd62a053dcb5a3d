/*
 * Backs the profile-editing screens in three ways. Most methods read the stored master data or the
 * user's profile or account data through the Room DAO, and a mapper object turns that into option
 * lists or single values. Network methods wrap a call on MyAccountApi or CommonApi in safeApiCall
 * and return the result as a DataState. loadMyAccount and loadMyProfile fetch fresh data and, on
 * success, replace the stored account or profile rows; DataStore also receives the location id,
 * gender and profile id. The getters for account and profile data read whatever the last of these
 * saves stored.
 */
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
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.edit.CityStateResponse
import com.renvofen.m4marry.data.models.edit.EditFamilyRequest
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The same DataStoreHelper and MastersDAO passed in here are also exposed to BaseRepository
 * through the two overrides at the end. _coroutineScope runs the background profile load.
 */
class EditProfileRepository @Inject constructor(
    private val _api: MyAccountApi,
    private val _commonApi: CommonApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _appDao: MastersDAO,
    private val _ioDispatcher: CoroutineDispatcher,
    private val _coroutineScope: CoroutineScope
) : BaseRepository() {
    /**
     * Holds the result for mastersData only. Once it is non-null it is never refreshed, so later
     * changes to the stored master data are not seen through it.
     */
    private var _masterData: MasterEntity? = null

    // Loads the master data once and caches it for later calls
    private suspend fun mastersData(): MasterEntity? {
        // Null marks the value as not loaded yet, so if the DAO returns null, the next call
        // queries the DAO again instead of caching the null.
        if (_masterData == null) {
            _masterData = _appDao.getMasterData()
        }
        return _masterData
    }

    /**
     * Like the list getters below, this reads master data from the DAO on every call instead of
     * using the _masterData cache.
     */
    suspend fun chatbot(): ChatbotModel? = MastersDataMapper.chatbot(_appDao.getMasterData())

    suspend fun gdprCountries(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.getGdprCountries(_appDao.getMasterData())

    /**
     * Reads the stored account data, not master data, so the result reflects the last
     * saveMyAccount.
     */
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
        // The mother tongue is sent in the map under the key "motherTounge", spelled exactly as
        // written. The religion id is passed to the API as a separate argument.
        val map = HashMap<String, String?>()
        map["motherTounge"] = motherTongue
        // safeApiCall runs the request and returns its outcome as a DataState, which the caller
        // checks for Success.
        return safeApiCall {
            _api.getCaste(religionId, map)
        }
    }

    suspend fun getCastesWithMultipleLanguage(
        motherTongue: String,
        religion: String,
    ): DataState<BodyHeaderCommonResponseModel?> {
        // Unlike getCaste, both the mother tongue and the religion go in the one map, and no path
        // argument is passed.
        val map = HashMap<String, String?>()
        map["motherTounge"] = motherTongue
        map["religion"] = religion
        return safeApiCall {
            _api.getCastes(map)
        }
    }

    // Suspending lookups that read master data by category, plus a district lookup over the network.
    suspend fun getCountry(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.countries(_appDao.getMasterData())

    /**
     * Fetches districts from the network for one mother tongue. getDistrictAll below instead reads
     * every location from local master data.
     */
    suspend fun getDistrict(motherTounge: String): DataState<BodyHeaderCommonResponseModel> {
        val hash = HashMap<String, String>()
        hash["motherTounge"] = motherTounge
        return safeApiCall { _api.getMenuDistrict(hash) }
    }

    suspend fun getDistrictAll(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.locations(_appDao.getMasterData())

    suspend fun getCountryCode(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.countryCode(_appDao.getMasterData())

    suspend fun getComplexion(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.complexion(_appDao.getMasterData())

    suspend fun getDiet(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.diet(_appDao.getMasterData())

    suspend fun getDisabilityStatus(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.disabilityStatus(_appDao.getMasterData())

    suspend fun getDisabilityType(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.disabilityType(_appDao.getMasterData())

    /**
     * The mapper receives the chosen disability status id along with the master data, so the
     * values returned depend on that status.
     */
    suspend fun getDisabilityValue(disabilityStatusId: String): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.disabilityValue(_appDao.getMasterData(), disabilityStatusId)

    suspend fun getCurrentLocation(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.currentLocation(_appDao.getMasterData())

    // Suspend getters that read master and profile data from the DAO and map it for editing the profile.

    suspend fun getDob(): String? {
        // Comes from the stored profile data, so it is only as current as the last saveMyProfile.
        return MyProfileDataMapper.dateOfBirth(_appDao.getMyProfileData())
    }

    suspend fun getDress(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.dress(_appDao.getMasterData())
    }

    suspend fun getDrinkingHabit(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.drinkingHabit(_appDao.getMasterData())
    }

    /**
     * Education and occupation return CommonKeyValueEducationModel items rather than the plain
     * key/value model the other lists use.
     */
    suspend fun getEducation(): ArrayList<CommonKeyValueEducationModel> {
        return MastersDataMapper.education(_appDao.getMasterData())
    }

    suspend fun getEmployedIn(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.employedIn(_appDao.getMasterData())
    }

    suspend fun getFamilyStatus(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.familyStatus(_appDao.getMasterData())
    }

    suspend fun getFamilyType(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.familyType(_appDao.getMasterData())
    }

    suspend fun getFamilyValue(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.familyValue(_appDao.getMasterData())
    }

    suspend fun getFoods(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.foods(_appDao.getMasterData())
    }

    suspend fun getGender(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.gender(_appDao.getMasterData())
    }

    suspend fun getHeight(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.heightList(_appDao.getMasterData())
    }

    // Suspend lookups that read master, profile and account data through the DAO and
    // map them to models.

    suspend fun getMovies(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.movies(_appDao.getMasterData())
    }

    suspend fun getMusic(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.music(_appDao.getMasterData())
    }

    suspend fun getMyAccount(): MyAccountModel? {
        return MyAccountDataMapper.myAccount(_appDao.getMyAccountData())
    }

    /**
     * Returns integer ids rather than key/value pairs, read from master data like the option
     * lists.
     */
    suspend fun getHinduIds(): ArrayList<Int> {
        return MastersDataMapper.hinduIds(_appDao.getMasterData())
    }

    suspend fun getHinduMotherTounges(): ArrayList<Int> {
        return MastersDataMapper.hinduMotherTounges(_appDao.getMasterData())
    }

    suspend fun getLivingChild(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.childLivingWith(_appDao.getMasterData())
    }

    suspend fun getMaritalStatus(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.maritalStatus(_appDao.getMasterData())
    }

    suspend fun getIncome(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.income(_appDao.getMasterData())
    }

    suspend fun getMotherToungeLanguages(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.motherToungeLanguages(_appDao.getMasterData())
    }

    suspend fun getHobbies(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.hobbies(_appDao.getMasterData())
    }

    /**
     * Taken from the stored profile rather than master data.
     */
    suspend fun getMotherTounge(): String {
        return MyProfileDataMapper.motherTongue(_appDao.getMyProfileData())
    }

    // Suspend functions that load master and account data and map it for the edit profile screens.

    suspend fun getOccupation(): ArrayList<CommonKeyValueEducationModel> = MastersDataMapper
        .occupation(_appDao.getMasterData())

    suspend fun getPhysicalStatus(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .physicalStatus(_appDao.getMasterData())

    suspend fun getReading(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .reading(_appDao.getMasterData())

    /**
     * The search text goes to the mapper together with the master data, so the results depend on
     * what the user has typed.
     */
    suspend fun getNativePlace(searchText: String): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .nativePlace(_appDao.getMasterData(), searchText)

    suspend fun getOccupationWithoutGroup(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .occupationWithoutGroup(_appDao.getMasterData())

    suspend fun getProfileCreatedBy(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .createdBy(_appDao.getMasterData())

    suspend fun getReligions(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .religions(_appDao.getMasterData())

    /**
     * Reads the name from the stored account data.
     */
    suspend fun getName(): String = MyAccountDataMapper.name(_appDao.getMyAccountData())

    suspend fun getRelationWithUser(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .relationToUser(_appDao.getMasterData())

    suspend fun getPartnerMotherToungeLanguages(): ArrayList<CommonKeyValueModel> = MastersDataMapper
        .partnerMotherToungeLanguages(_appDao.getMasterData())



    /**
     * also hands back the same DataState whatever the outcome. Only a Success is written to Room,
     * and that happens before the method returns, so getMyAccount right after a success reads the
     * new data.
     */
    suspend fun loadMyAccount() = safeApiCall { _api.myAccount() }
        .also { state ->
            if (state is DataState.Success) {
                saveMyAccount(state.data)
            }
        }

    // Loads the profile in the background; the caller does not wait for it.
    suspend fun loadMyProfile() {
        // launch returns at once, so loadMyProfile finishes before the request does. A failed
        // DataState is dropped without being reported, and getDob or getMotherTounge called right
        // afterwards may still read the earlier profile.
        _coroutineScope.launch {
            // loadMyProfileResponse is wrapped in safeApiCall so that it yields a DataState like
            // the other network calls.
            safeApiCall { loadMyProfileResponse() }
                .also { state ->
                    if (state is DataState.Success) {
                        saveMyProfile(state.data)
                    }
                }
        }
    }

    // The profile as the API returns it, unmapped; loadMyProfile above calls it.
    suspend fun loadMyProfileResponse(): MyProfileDto = _api.myProfile()

    suspend fun getWeight(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.weightList(_appDao.getMasterData())

    suspend fun getSpokenLanguage(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.spokenLanguages(_appDao.getMasterData())

    suspend fun getResidentialStatus(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.residentialStatus(_appDao.getMasterData())

    /**
     * Unlike the other network methods, this takes the token from the caller and goes through
     * CommonApi.
     */
    suspend fun getStatus(
        token: String,
        hashMap: HashMap<String, String>
    ) = safeApiCall { _commonApi.getStatus(token, hashMap) }

    suspend fun getSmokingHabit(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.smokingHabit(_appDao.getMasterData())

    suspend fun getSports(): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.sports(_appDao.getMasterData())

    /**
     * The master data is filtered by the given matrimonyType before the star list is returned.
     */
    suspend fun getStarsAccordingToMt(matrimonyType: String): ArrayList<CommonKeyValueModel> =
        MastersDataMapper.starsAccordingToMt(_appDao.getMasterData(), matrimonyType)


    /**
     * The old row is deleted before the mapped response is inserted, so the table holds only the
     * latest account. If the insert fails after the delete, no account data remains.
     */
    suspend fun saveMyAccount(data: MyAccountDto) {
        println("MyAccountRepository saveMyAccount>>>>>>>>>>")
        _appDao.deleteMyAccountData()
        val entity = MyAccountDataMapper.responseToEntity(data)
        _appDao.insertMyAccount(entity)
    }

    /**
     * Each DataStore key is written only when its field is non-null. A missing field leaves the
     * previously stored value in place, while the Room profile row is always replaced.
     */
    suspend fun saveMyProfile(myProfileResponse: MyProfileDto) {
        // Store location, gender and profile id
        myProfileResponse.profileDetails?.locationId?.let { locationId ->
            _dataStoreHelper.storeString("location_id", locationId)
        }

        myProfileResponse.profileDetails?.gender?.let { gender ->
            _dataStoreHelper.storeString("gender", gender)
        }
        myProfileResponse.profileId?.let { profileId ->
            _dataStoreHelper.storeString("profile_id", profileId)
        }

        println("EditProfileRepository saveMyProfile>>>>>>>>>>")
        // Delete followed by insert leaves exactly one stored profile, taken from this response.
        _appDao.deleteMyProfileData()
        val entity = MyProfileDataMapper.responseToEntity(myProfileResponse)
        _appDao.insertMyProfile(entity)
    }


    /**
     * Returns true when the stored profile's religion is one of the Christian ids listed in master
     * data. Both are read afresh on each call.
     */
    suspend fun showParish(): Boolean {
        var religion: String? = MyProfileDataMapper.religion(_appDao.getMyProfileData())
        val masterData: MasterEntity? = _appDao.getMasterData()

        val christianList = MastersDataMapper.christianIds(masterData)

        return religion in christianList;
    }

    // Edit family details
    suspend fun editFamily(request: EditFamilyRequest): DataState<PostResponse> = safeApiCall {
        // The device signature is read inside the safeApiCall block, so each request sends the
        // current value as apiKey.
        val deviceSignature = _dataStoreHelper.getDeviceSignature()
        _api.editFamilyDetails(
            apiKey = deviceSignature,
            req = request
        )
    }

    // Edit profile
    suspend fun editProfile(request: HashMap<String, out Any?>): DataState<PostResponse> = safeApiCall {
        val deviceSignature = _dataStoreHelper.getDeviceSignature()
        // Copies the entries into a new HashMap, so the caller's map is not passed on and the
        // argument has a plain type instead of the out-projected one.
        _api.editProfile(
            apiKey = deviceSignature,
            fields = HashMap(request)
        )
    }

    suspend fun getAccountType() = _dataStoreHelper.getAccountType()

    // Blocks the calling thread until the saved token is read
    fun getAuthTokenFromDataStore() = runBlocking {
        _dataStoreHelper.getSavedToken()
    }

    // Get profile flow for observing changes
    suspend fun getMyProfileFlow(): Flow<List<MyProfileEntity>> = _appDao.getMyProfileFlow()

    // Get city and state by pincode
    suspend fun getCityState(pincode: String): DataState<CityStateResponse> = safeApiCall {
        // The pincode is passed to the API unchanged, and the result comes back wrapped in a
        // DataState.
        _api.getCity(pincode)
    }

    /**
     * Gives BaseRepository the same DataStoreHelper instance this class uses.
     */
    override val dataStoreHelper: DataStoreHelper get() = _dataStoreHelper

    /**
     * Gives BaseRepository the same DAO instance this class reads and writes.
     */
    override val roomDao: MastersDAO get() = _appDao
}
