/*
 * Serves the profile-detail screens. Most methods wrap one ProfileApi or InboxApi call in
 * BaseRepository's safeApiCall. The rest read cached account, profile or master data from the Room
 * DAO and turn it into simple values through the mapper objects. Profile details are read from the
 * cache first: loadProfile returns the stored entity unless fromRemote is set or nothing is
 * stored. A remote fetch writes its result back to Room on a separate coroutine that nobody waits
 * for. The account's profile type is loaded once into the userType field and reused while it stays
 * positive.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.models.profiledetail.CommunicationWithProfileDto
import com.renvofen.m4marry.data.models.profiledetail.LocationMatchesDto
import com.renvofen.m4marry.data.models.profiledetail.ProfilesViewedDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.interest.StatusMessageDto
import com.renvofen.m4marry.data.models.profiledetail.interest.UserViewCountDto
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailDataMapper
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileViewDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.HoroscopePasswordDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto
import com.renvofen.m4marry.data.models.profiledetail.sms.PrepareToSendSmsDto
import com.renvofen.m4marry.data.remote.InboxApi
import com.renvofen.m4marry.data.remote.ProfileApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * All data sources are passed in. _ioDispatcher is used here only to launch the cache writes in
 * saveProfileDetails.
 */
class ProfileRepository(
    private val _profileApi: ProfileApi,
    private val _inboxApi: InboxApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _appDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher
) : BaseRepository() {

    /**
     * -1 means the type has not been read yet. userType() reads it again whenever the value is
     * zero or below, so a stored result of 0 or less causes a DAO read on every call.
     */
    private var userType: Int = -1

    /**
     * Supplies the injected DAO and DataStore helper to the abstract members declared by
     * BaseRepository.
     */
    override val roomDao: MastersDAO
        get() = _appDao

    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    /*******************************************
     * FOR PROFILE DETAIL
     *******************************************/
    suspend fun getMyProfileFlow(): Flow<List<MyProfileEntity>> = _appDao.getMyProfileFlow()
    /**
     * Like the other request-map methods below, this passes the caller's map to the API unchanged.
     * safeApiCall decides how errors and the returned state are shaped.
     */
    suspend fun prepareVideo(map: HashMap<String, String>) = safeApiCall {
        _profileApi.prepareVideo(map)
    }

    suspend fun prepareVideoRoyal(map: HashMap<String, String>) = safeApiCall {
        _profileApi.prepareVideoRoyal(map)
    }

    suspend fun authorizeHoroscope(map: HashMap<String, String>) = safeApiCall {
        _profileApi.horoscopeAuthorize(map)
    }

    suspend fun authorizePhoto(map: HashMap<String, String>) = safeApiCall {
        _profileApi.photosAuthorize(map)
    }

    suspend fun forwardProfile(map: HashMap<String, String>) = safeApiCall {
        _profileApi.forwardProfile(map)
    }

    suspend fun addRemoveFavourite(map: HashMap<String, String>) = safeApiCall {
        _profileApi.addRemoveFavourite(map)
    }

    suspend fun blockProfile(map: HashMap<String, String>) = safeApiCall {
        _profileApi.blockProfile(map)
    }

    suspend fun loadProfilePreview(map: HashMap<String, String>) = safeApiCall {
        _profileApi.profilePreview(map)
    }

    suspend fun rightMatch(map: HashMap<String, String>) = safeApiCall {
        _profileApi.rightMatch(map)
    }

    /**
     * Calls that take only profileId pass it straight to the matching ProfileApi endpoint with no
     * extra parameters.
     */
    suspend fun userViewCount(profileId: String) = safeApiCall {
        _profileApi.userViews(profileId)
    }

    suspend fun contactViewed(profileId: String) = safeApiCall {
        _profileApi.contactViewed(profileId)
    }

    suspend fun locationMatches(map: HashMap<String, String>) = safeApiCall {
        _profileApi.locationMatches(map)
    }

    suspend fun similarProfiles(profileId: String) = safeApiCall {
        _profileApi.similarProfiles(profileId)
    }

    suspend fun otherViewedProfiles(profileId: String) = safeApiCall {
        _profileApi.otherViewedProfiles(profileId)
    }

    suspend fun loadRecentCommunications(profileId: String) = safeApiCall {
        _profileApi.recentCommunications(profileId)
    }

    /**
     * The Royal variants take the profile id and a parameter map but go to separate endpoints from
     * the standard ones.
     */
    suspend fun loadRoyalProfile(profileId: String, map: HashMap<String, String>) = safeApiCall {
        _profileApi.royalProfile(profileId, map)
    }

    suspend fun loadRoyalProfileDetail(profileId: String, map: HashMap<String, String>) = safeApiCall {
        _profileApi.royalProfileDetails(profileId, map)
    }

    suspend fun profileView(profileId: String) = safeApiCall {
        _profileApi.profileViews(profileId)
    }

    suspend fun requestPassword(profileId: String, map: HashMap<String, String>) = safeApiCall {
        _profileApi.requestPassword(profileId, map)
    }

    suspend fun requestPremiumField(map: HashMap<String, String>) = safeApiCall {
        _profileApi.requestPremiumField(map)
    }

    suspend fun contactViews(profileId: String) = safeApiCall {
        _profileApi.contactViews(profileId)
    }

    suspend fun contactViewsRoyal(profileId: String) = safeApiCall {
        _profileApi.contactViewsRoyal(profileId)
    }

    /**
     * This comes from DataStore rather than Room, and it is the one lookup here that can return
     * null.
     */
    suspend fun getAccountType(): String? {
        return _dataStoreHelper.getAccountType()
    }

    /**
     * This is the only method that uses InboxApi; every other network call goes through
     * ProfileApi.
     */
    suspend fun respondRoyalMatch(map: HashMap<String, String>) = safeApiCall {
        _inboxApi.royalMatchRespond(map)
    }

    suspend fun interests(profileId: String, map: HashMap<String, String>) = safeApiCall {
        _profileApi.interests(profileId, map)
    }

    /**
     * These accessors read the current row from the DAO on every call, with no caching in this
     * class. The mapper turns it into a String.
     */
    suspend fun userEmail(): String {
        return MyProfileDataMapper.email(_appDao.getMyProfileData())
    }

    suspend fun myName(): String {
        return MyAccountDataMapper.name(_appDao.getMyAccountData())
    }

    suspend fun username(): String {
        return MyProfileDataMapper.username(_appDao.getMyProfileData())
    }

    suspend fun usersName(): String {
        return MyProfileDataMapper.name(_appDao.getMyProfileData())
    }

    /**
     * Matches the given location text against the master data to find its id. The mapper decides
     * what comes back when nothing matches.
     */
    suspend fun locationId(location: String): String {
        return MastersDataMapper.locationIdForCurrentLocation(_appDao.getMasterData(), location)
    }

    suspend fun getPackageName(): String {
        return MyAccountDataMapper.packageName(_appDao.getMyAccountData())
    }

    suspend fun getPackageValidity(): String {
        return MyAccountDataMapper.packageValidity(_appDao.getMyAccountData())
    }

    /**
     * Currency and interest-message lists are rebuilt from master data on each call as key/value
     * pairs.
     */
    suspend fun getCurrencyList(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.getCurrencies(_appDao.getMasterData())
    }

    suspend fun getRejectInterestMessages(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.rejectInterestMessages(_appDao.getMasterData())
    }

    suspend fun getExpressInterestMessages(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.expressInterestMessages(_appDao.getMasterData())
    }

    suspend fun muslimId(): ArrayList<Int> {
        return MastersDataMapper.muslimId(_appDao.getMasterData())
    }

    /**
     * If the mapper gives null, a default MyAccountModel is returned instead, so callers never see
     * null.
     */
    suspend fun getMyAccount(): MyAccountModel {
        return MyAccountDataMapper.myAccount(_appDao.getMyAccountData()) ?: MyAccountModel()
    }

    suspend fun validInterests(profileId: String) = safeApiCall {
        _profileApi.validInterests(profileId)
    }

    suspend fun sendSms(map: HashMap<String, String>) = safeApiCall {
        _profileApi.sendSMs(map)
    }

    /**
     * Example: on the first call userType is -1, so the profile type is read from the account
     * data, say 2. It is stored, and later calls return 2 with no DAO access. If the read gives 0,
     * the next call reads again.
     */
    suspend fun userType(): Int {
        if (userType <= 0)
            userType = MyAccountDataMapper.profileType(_appDao.getMyAccountData())
        return userType
    }

    suspend fun prepareToSendSms(profileId: String) = safeApiCall {
        _profileApi.prepareToSendSms(profileId)
    }

    suspend fun getMyProfileProfileId(): String {
        return MyProfileDataMapper.profileID(_appDao.getMyProfileData())
    }

    /**
     * Same pattern as the other wrappers. The id is passed to prepareMedia as is.
     */
    suspend fun prepareMedia(id: String)= safeApiCall{
        _profileApi.prepareMedia(id)
    }

    /*******************************************
     * MANAGING PROFILE DETAIL CACHE
     *******************************************/

    suspend fun loadProfile(profileId: String, map: HashMap<String, String>, fromRemote: Boolean = false): DataState<ProfileDto> {
        // fromRemote = true skips the cache and always fetches. The fetch still refreshes the
        // cached copy.
        if (fromRemote) {
            return fetchProfileFromRemote(profileId, map)
        } else {
            // If a cached entity exists for this id, it is converted back to a ProfileDto and
            // returned as Success without a network call. If the lookup gives null, the profile is
            // fetched.
            val response = _appDao.getProfileDetail(profileId)
            if (response != null)
                return DataState.Success(ProfileDetailDataMapper.entityToResponse(response))
            else
                return fetchProfileFromRemote(profileId, map)
        }
    }

    /**
     * Runs inside safeApiCall, so an exception from profile() is handled there. The save starts
     * only after profile() has returned a result.
     */
    private suspend fun fetchProfileFromRemote(profileId: String, map: HashMap<String, String>) = safeApiCall {
        val result = _profileApi.profile(profileId, map)
        saveProfileDetails(result)
        result
    }

    /**
     * Opens a new CoroutineScope on the IO dispatcher for each save and returns at once. The
     * caller gets the network result before the row is written, so a loadProfile made straight
     * afterwards may still miss the cache and fetch again.
     */
    private fun saveProfileDetails(response: ProfileDto) {
        CoroutineScope(_ioDispatcher).launch {
            val entity = ProfileDetailDataMapper.responseToEntity(response)
            _appDao.insertProfileDetailEntity(entity)
        }
    }

    /**
     * Removes every cached profile detail. After this, each non-remote loadProfile goes to the
     * network until the profile is saved again.
     */
    suspend fun deleteProfileDetailCache() {
        _appDao.deleteProfileDetails()
    }

    /**
     * Removes only this profile's cached detail, so the next loadProfile for this id refetches it
     * even when fromRemote is false.
     */
    suspend fun deleteProfileWithId(profileId: String){
        _appDao.deleteProfileWithId(profileId)
    }
}
