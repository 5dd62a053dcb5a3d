/*
 * Serves inbox data from three sources: two paged lists built with Paging 3 over paging sources
 * that call InboxApi, single network calls each wrapped in safeApiCall from BaseRepository, and
 * cached account and master data read through MastersDAO. Each list method keeps its
 * InvalidatingPagingSourceFactory in a field, and the matching refresh method invalidates it so
 * that list reloads. A refresh only reaches the list created by the most recent call of its list
 * method, and does nothing before the first call because the field is still null. The
 * dataStoreHelper and roomDao overrides hand the injected helper and DAO to BaseRepository.
 */
package com.renvofen.m4marry.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.home.StatisticsResponse
import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsModel
import com.renvofen.m4marry.data.models.inbox.details.MessageDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.ProfileUpdateRequestDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.PushMessageDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.ReceivedInterestDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.RequestsDetailDto
import com.renvofen.m4marry.data.models.inbox.details.RightMatchDetailDto
import com.renvofen.m4marry.data.models.inbox.details.RoyalMatchDto
import com.renvofen.m4marry.data.models.inbox.details.SentInterestDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.ViewPasswordDto
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsDto
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.paging.InboxCommunicationsPagingSource
import com.renvofen.m4marry.data.paging.InboxRequestsPagingSource
import com.renvofen.m4marry.data.remote.HomeApi
import com.renvofen.m4marry.data.remote.InboxApi
import com.renvofen.m4marry.data.remote.ProfileApi
import com.renvofen.m4marry.ui.main.listings.matchwatch.OneTimeEvent
import com.renvofen.m4marry.util.InternetUtils

import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * The three APIs are used only for network calls, while the DAO serves the cached account and
 * master lookups and is also exposed to BaseRepository as roomDao.
 */
class InboxRepository(
    private val _inboxApi: InboxApi,
    private val _homeApi: HomeApi,
    private val _profileApi: ProfileApi,
    private val _dataStoreHelper: DataStoreHelper,
    private val _mmDao: MastersDAO,
    val _ioDispatcher: CoroutineDispatcher
) :
    BaseRepository() {

    var dates: MutableLiveData<OneTimeEvent<Map<String, String>>> = MutableLiveData()

    /**
     * Both factory fields stay null until their list method runs, and each later call overwrites
     * the field with the new factory.
     */
    var inboxRequestSource: InvalidatingPagingSourceFactory<Int, InboxRequestsModel>? = null
    var inboxCommunicationSource: InvalidatingPagingSourceFactory<Int, InboxCommunicationsModel>? = null

    fun getInboxRequests(
        internetUtils: InternetUtils,
        map: HashMap<String, String>,
        userType: Int,
        genderMale: Boolean,
    ): Flow<PagingData<InboxRequestsModel>> {

        // The factory is kept in a field so that refreshRequestPageOnBack can invalidate it later.
        // Each Pager reads its own factory, so a later call does not reach an earlier Pager.
        val source = InvalidatingPagingSourceFactory {
            // The factory runs this block for every new paging source, passing the same userType,
            // genderMale, api, internetUtils and map object captured from this call, so a reload
            // repeats the same query.
            InboxRequestsPagingSource(
                userType,
                genderMale,
                _inboxApi,
                internetUtils,
                map
            )
        }
        // Calling source() rather than building the paging source directly lets the factory record
        // each source it hands out, so invalidate() on the stored factory reaches the source the
        // Pager is currently using.
        inboxRequestSource = source
        // Any later invalidation makes the Pager call this lambda again.
        return Pager(config = getDefaultPageConfig(),
            pagingSourceFactory = { source() }
        ).flow.flowOn(Dispatchers.IO)
    }

    fun getInboxCommunications(
        internetUtils: InternetUtils,
        map: HashMap<String, String>,
        userType: Int,
        genderMale: Boolean,
    ): Flow<PagingData<InboxCommunicationsModel>> {

        // This is kept for refreshCommunicationPageOnBack, as with inboxRequestSource. Each Pager
        // reads its own factory, so a later call (another page's query) does not reach this one.
        val source = InvalidatingPagingSourceFactory {
            // Built the same way as the requests source, but for communications.
            InboxCommunicationsPagingSource(
                userType,
                genderMale,
                _inboxApi,
                internetUtils,
                map
            )
        }
        inboxCommunicationSource = source
        // flowOn(Dispatchers.IO) moves the upstream Pager work onto the IO dispatcher, whatever
        // dispatcher the caller collects on.
        return Pager(config = getDefaultPageConfig(),
            pagingSourceFactory = { source() }
        ).flow.flowOn(Dispatchers.IO)
    }

    /**
     * Both Pagers use this config. Pages are 10 items, and a load starts when the reader is within
     * 2 items of the loaded edge. With the library's default initial load of three pages, the
     * first request asks for 30 items. Without placeholders, the list size equals the number of
     * loaded items.
     */
    private fun getDefaultPageConfig(): PagingConfig {
        return PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            enablePlaceholders = false
        )
    }

    private fun getRequestsPageConfig(): PagingConfig {
        return PagingConfig(
            pageSize = 10,
            prefetchDistance = 2,
            enablePlaceholders = false
        )
    }

    /**
     * If getInboxRequests has not run yet, the safe call does nothing. Otherwise the latest
     * requests Pager drops its source and asks the factory for a new one, which loads again with
     * the captured arguments.
     */
    fun refreshRequestPageOnBack() {
        inboxRequestSource?.invalidate()
    }

    /**
     * Behaves like refreshRequestPageOnBack, for the communications list.
     */
    fun refreshCommunicationPageOnBack() {
        inboxCommunicationSource?.invalidate()
    }

    /**
     * BaseRepository declares this property, and the override returns the helper passed to the
     * constructor.
     */
    override val dataStoreHelper: DataStoreHelper get() {
        return _dataStoreHelper
    }

    /**
     * Gives BaseRepository the same DAO that the account and master lookups below read from.
     */
    override val roomDao: MastersDAO get() {
        return _mmDao
    }

    /**
     * Every network method in this class wraps its API call in safeApiCall, so the shape of the
     * result and how errors come back are set by BaseRepository, not by each method.
     */
    suspend fun getStatistics() = safeApiCall { _homeApi.getStatistics() }

    // Details of communications
    suspend fun requestDetails(map: HashMap<String, String>) =
        safeApiCall { _inboxApi.requestDetails(map) }

    suspend fun getSentInterest(id: String, map: HashMap<String, String>) =
        safeApiCall { _inboxApi.sentInterestDetails(id, map) }

    suspend fun viewPassword(id: String, map: HashMap<String, String>) =
        safeApiCall { _inboxApi.viewPassword(id, map) }

    suspend fun getReceivedInterest(id: String) =
        safeApiCall { _inboxApi.receivedInterestDetails(id) }

    suspend fun getMessages(id: String) =
        safeApiCall { _inboxApi.messageDetails(id) }

    suspend fun getRoyalMatch(id: String) =
        safeApiCall { _inboxApi.royalMatchDetails(id) }

    suspend fun getRightMatch(id: String, map: HashMap<String, String>) =
        safeApiCall { _inboxApi.rightMatchDetails(id, map) }

    suspend fun profileUpdateRequestDetails(map: HashMap<String, String>) =
        safeApiCall { _inboxApi.profileUpdateRequestDetails(map) }

    /**
     * The parameter named id is a map and is passed whole to the API.
     */
    suspend fun pushMessageDetails(id: HashMap<String, String>) =
        safeApiCall { _inboxApi.pushMessageDetails(id) }

    /**
     * This and the other account helpers read the cached account data from the DAO on every call,
     * with no network request, and let MyAccountDataMapper pick out one field.
     */
    suspend fun getPackageValidity(): String {
        return MyAccountDataMapper.packageValidity(_mmDao.getMyAccountData())
    }

    suspend fun userType(): Int {
        return MyAccountDataMapper.profileType(_mmDao.getMyAccountData())
    }

    suspend fun userGender(): String {
        return MyAccountDataMapper.gender(_mmDao.getMyAccountData())
    }

    suspend fun userThumb(): String {
        return MyAccountDataMapper.profileThumbnail(_mmDao.getMyAccountData())
    }

    /**
     * Unlike the other detail calls, this one goes to ProfileApi rather than InboxApi.
     */
    suspend fun contactViews(_profileId: String) = safeApiCall { _profileApi.contactViews(_profileId) }

    //Update communications
    suspend fun sendPassword(id: String, map: HashMap<String, String>) =
        safeApiCall { _inboxApi.sendPassword(id, map) }

    suspend fun smsRead(id: String) =
        safeApiCall { _inboxApi.smsRead(id) }

    /**
     * None of the update calls invalidates a paged list, so to show a deletion or change in the
     * list the caller must also call refreshRequestPageOnBack or refreshCommunicationPageOnBack.
     */
    suspend fun deleteCommunication(map: HashMap<String, String>) =
        safeApiCall { _inboxApi.deleteCommunication(map) }

    suspend fun deleteRequest(map: HashMap<String, String>) =
        safeApiCall { _inboxApi.deleteRequest(map) }

    suspend fun holdDeleteCountDecrease(map: HashMap<String, String>) =
        safeApiCall { _inboxApi.holdDeleteCountDecrease(map) }

    suspend fun quaraNixRequestUpdate(map: HashMap<String, String>) =
        safeApiCall { _inboxApi.quaraNixUpdate(map) }

    suspend fun respondRoyalMatch(map: HashMap<String, String>) =
        safeApiCall { _inboxApi.royalMatchRespond(map) }

    suspend fun sendReminder(profileId: String, map: HashMap<String, String>) =
        safeApiCall { _inboxApi.sendReminder(profileId, map) }

    suspend fun sendInterestReminder(id: String, map: HashMap<String, String>) =
        safeApiCall { _inboxApi.sendInterestReminder(id, map) }

    suspend fun sendMessage(profileId: String, map: HashMap<String, String>) =
        safeApiCall { _inboxApi.sendMessage(profileId, map) }

    //Masters data functions
    suspend fun interestMessage(prefText: String): String {
        // Reads the master data from the DAO on each call and passes it with prefText to
        // MastersDataMapper, which builds the returned string.
        return MastersDataMapper.interestMessage(_mmDao.getMasterData(), prefText)
    }

    /**
     * Like interestMessage, but the mapper receives the profileId along with the master data.
     */
    suspend fun declineMessage(profileId: String): String {
        return MastersDataMapper.declineMessage(_mmDao.getMasterData(), profileId)
    }
    //My account data functions
    suspend fun getPackageName(): String {
        // Like the other account helpers, this reads the cached account data from the DAO and
        // returns one field picked out by MyAccountDataMapper.
        return MyAccountDataMapper.packageName(_mmDao.getMyAccountData())
    }
}
