/*
 * Serves the search screens from two sources: remote search endpoints through SearchApi, and the
 * local Room store through MastersDAO. Each remote method wraps one API call in the inherited
 * safeApiCall and returns its DataState, so callers get the outcome as a value rather than making
 * the call themselves. Each local method reads a table from the DAO, usually the whole master
 * data, and hands it to a mapper that returns a list for one filter category. Recent search words
 * are written, read and cleared through the DAO, and the account type comes from DataStoreHelper.
 * Calls share no cached state, so each read hits storage again.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.search.FilterDto
import com.renvofen.m4marry.data.models.search.RecentSearchMapper
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.data.models.search.SavedSearchDetailResponse
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.data.models.search.SearchCasteResponse
import com.renvofen.m4marry.data.models.search.SearchStarResponse
import com.renvofen.m4marry.data.remote.SearchApi
import kotlinx.coroutines.CoroutineDispatcher
import java.util.ArrayList
import java.util.HashMap

class SearchRepository(
    private val _searchApi: SearchApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher
) : BaseRepository() {

    /**
     * These overrides give BaseRepository the same helper and DAO instances that were passed to
     * the constructor, so inherited code and the methods here work against one store.
     */
    override val dataStoreHelper: DataStoreHelper
        get() = _dataStoreHelper

    override val roomDao: MastersDAO
        get() = _mmDao

    /**
     * Every remote method from here down to getStar has the same shape: one SearchApi call inside
     * safeApiCall, with the DataState passed back untouched.
     */
    suspend fun loadFilter(): DataState<FilterDto> {
        return safeApiCall { _searchApi.viewFilter() }
    }

    /**
     * The map is forwarded as given, so the caller decides which filter keys are sent.
     */
    suspend fun saveFilter(_hashMap: HashMap<String, String>): DataState<PostResponse> {
        return safeApiCall { _searchApi.saveFilter(_hashMap) }
    }
    /**
     * The params string is forwarded unparsed, and name is sent alongside it as the label for the
     * saved search.
     */
    suspend fun saveSearch(params: String, name: String): DataState<PostResponse> {
        return safeApiCall { _searchApi.saveSearch(params, name) }
    }
    suspend fun getSavedSearchList(): DataState<ArrayList<SavedSearchListResponse>> {
        return safeApiCall { _searchApi.savedSearchList() }
    }
    suspend fun saveSearchDelete(id: String): DataState<PostResponse> {
        return safeApiCall { _searchApi.savedSearchDelete(id) }
    }
    suspend fun saveSearchDetails(id: String): DataState<SavedSearchDetailResponse> {
        return safeApiCall { _searchApi.savedSearchDetails(id) }
    }
    //search casteApi
    suspend fun getCaste(motherTounge: String, religion: String): DataState<SearchCasteResponse> {
        // A new map is built on each call. The keys are sent exactly as spelled here, so renaming
        // one changes the request.
        val params = HashMap<String, String>()
        params["motherTounge"] = motherTounge
        params["religion"] = religion
        return safeApiCall { _searchApi.getCaste(params) }
    }
    /**
     * Unlike getCaste, the star lookup sends only the mother tongue key.
     */
    suspend fun getStar(motherTounge: String): DataState<SearchStarResponse> {
        val params = HashMap<String, String>()
        params["motherTounge"] = motherTounge
        return safeApiCall { _searchApi.getStar(params) }
    }
    suspend fun getRecentSearch(): ArrayList<RecentSearchModel> {
        // A null result from the DAO becomes an empty list, so the mapper always receives a list
        // and an empty history maps to no entries.
        return RecentSearchMapper.getRecentSearches(_mmDao.getRecentSearchQueries().orEmpty())
    }
    /**
     * The time stamp is passed to the mapper unchanged. The DAO stores whatever entity the mapper
     * builds.
     */
    suspend fun saveRecentSearchData(searchWord: String, timeStamp: String) {
        val recentSearchEnt = RecentSearchMapper.getEntityFromSearchWord(searchWord, timeStamp)
        _mmDao.insertSearchQuery(recentSearchEnt)
    }
    suspend fun deleteRecentSearches() {
        _mmDao.deleteRecentSearchQueries()
    }
    /**
     * An empty curr means the caller has no gender at hand, so the stored account data is read
     * instead.
     */
    suspend fun getOppositeGender(curr: String): String {
        var gender = curr
        if (curr.isEmpty()) {
            gender = MyAccountDataMapper.gender(_mmDao.getMyAccountData())
        }
        // Only "m" maps to "f"; every other value, including "f", an empty string or anything
        // unexpected, maps to "m". For example, curr "" with a stored gender of "m" gives "f", and
        // curr "x" gives "m".
        return if (gender == "m") "f" else "m"
    }
    suspend fun getAccountType(): String {
        // This comes from DataStoreHelper, not from the Room tables the other account reads use.
        return  _dataStoreHelper.getAccountType()
    }
    suspend fun gender(): String {
        // Reads the account row again on every call and applies the same mapper that
        // getOppositeGender uses.
        return MyAccountDataMapper.gender(_mmDao.getMyAccountData())
    }
    suspend fun getBodyType(): ArrayList<CommonKeyValueModel> {
        // Each master getter from here on fetches the full master data and lets the mapper pick
        // out one category. Nothing is cached, so repeated calls repeat the read.
        return MastersDataMapper.bodyType(_mmDao.getMasterData())
    }
    suspend fun getChildrenLivingWith(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.childrenLivingWith(_mmDao.getMasterData())
    }
    suspend fun getComplexion(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.complexion(_mmDao.getMasterData())
    }
    suspend fun getCountry(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.countries(_mmDao.getMasterData())
    }
    suspend fun getDiet(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.diet(_mmDao.getMasterData())
    }
    suspend fun getDisabilityType(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.disabilityType(_mmDao.getMasterData())
    }
    suspend fun getDrinkingHabit(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.drinkingHabit(_mmDao.getMasterData())
    }
    suspend fun getEducation(): ArrayList<CommonKeyValueEducationModel> {
        // Education and occupation use CommonKeyValueEducationModel rather than the plain key and
        // value model.
        return MastersDataMapper.education(_mmDao.getMasterData())
    }
    suspend fun getEmployedIn(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.employedIn(_mmDao.getMasterData())
    }
    suspend fun getFamilyStatus(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.familyStatus(_mmDao.getMasterData())
    }
    suspend fun getFamilyType(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.familyType(_mmDao.getMasterData())
    }
    suspend fun getHeight(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.heightList(_mmDao.getMasterData())
    }
    suspend fun getHobbies(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.hobbies(_mmDao.getMasterData())
    }
    suspend fun getIncome(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.income(_mmDao.getMasterData())
    }
    suspend fun getLocationsAvailable(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.locations(_mmDao.getMasterData())
    }
    suspend fun getMaritalStatus(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.maritalStatus(_mmDao.getMasterData())
    }
    suspend fun getMotherToungeLanguages(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.motherToungeLanguages(_mmDao.getMasterData())
    }
    suspend fun getNoOfChildren(): ArrayList<String> {
        // Children counts come back as plain strings, not key and value pairs.
        return MastersDataMapper.noOfChildren(_mmDao.getMasterData())
    }
    suspend fun getOccupation(): ArrayList<CommonKeyValueEducationModel> {
        return MastersDataMapper.occupation(_mmDao.getMasterData())
    }
    suspend fun getPhysicalStatus(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.physicalStatus(_mmDao.getMasterData())
    }
    suspend fun getReligions(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.religions(_mmDao.getMasterData())
    }
    suspend fun getResidentialStatus(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.residentialStatus(_mmDao.getMasterData())
    }
    suspend fun getResidentialStatusFromMaster(): ArrayList<CommonKeyValueModel> {
        // This getter differs from getResidentialStatus only in the mapper function it calls on
        // the same master data.
        return MastersDataMapper.addNotProvidedForResidentialStatus(_mmDao.getMasterData())
    }
    suspend fun getSmokingHabit(): ArrayList<CommonKeyValueModel> {
        return MastersDataMapper.smokingHabit(_mmDao.getMasterData())
    }
    suspend fun getHinduId(): ArrayList<Int> {
        // Religion ids come back as integers, unlike the string keys in the other lists.
        return MastersDataMapper.hinduId(_mmDao.getMasterData())
    }
    suspend fun getMuslimId(): ArrayList<Int> {
        return MastersDataMapper.muslimId(_mmDao.getMasterData())
    }
}
