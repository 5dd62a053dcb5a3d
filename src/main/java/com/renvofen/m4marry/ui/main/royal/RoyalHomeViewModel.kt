/*
 * Drives the royal home screens by checking connectivity, calling the royal status, shortlist,
 * communication and user-data endpoints through its repositories, and turning the results into
 * LiveData that the screens observe. A status response becomes two tab lists, shortlist and
 * communication, and one tab in each is marked selected: the tab whose key was passed in, or else
 * the first tab. Tab and item clicks only go ahead when the device is online; they post the
 * selection and then run the matching reload steps one after another. A user-data response is
 * saved and then checked for a critical upgrade, which posts either a forced Upgrade or
 * noUpdateRequired.
 */
package com.renvofen.m4marry.ui.main.royal

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.Upgrade
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.royale.CommunicationTabList
import com.renvofen.m4marry.data.models.royale.MessageDetail
import com.renvofen.m4marry.data.models.royale.MessageDetailResponse
import com.renvofen.m4marry.data.models.royale.RoyalStatusResponse
import com.renvofen.m4marry.data.models.royale.RoyalUserInfo
import com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList
import com.renvofen.m4marry.data.models.royale.ShortListed
import com.renvofen.m4marry.data.models.royale.ShortlistedProfileResponse
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.CommonRepository
import com.renvofen.m4marry.data.repository.HomeRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppVersionUtils
import com.renvofen.m4marry.util.DatePattern
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RoyalHomeViewModel(
    val dataStoreHelper: DataStoreHelper,
    private val _repository: RoyalRepository,
    private val _mmDao: MastersDAO,
    private val accountRepository: MyAccountRepository,
    private val _homerepository: HomeRepository,
    private val _stringHelper: StringHelper,
    val internetUtils: InternetUtils,
    private val _appVersionUtil: AppVersionUtils,
    private val _commonRepository: CommonRepository
): BaseViewModel() {
    /**
     * Set by updateSelectedCommunicationKey to the key of the first selected tab with a non-empty
     * key, or null when there is none.
     */
    var selectedCommunicationKey: String? = null
    /**
     * Set by updateSelectedShortListKey with the same rule as selectedCommunicationKey.
     */
    var selectedShortListKey: String? = null
    private val _shortListTabs = MutableLiveData<ArrayList<ShortListProfilesTabList>>()
    private val _communicationTabs = MutableLiveData<ArrayList<CommunicationTabList>>()
    internal val _royalUsers = MutableLiveData<List<RoyalUserEntity>>()
    internal val _shortlistedProfiles = MutableLiveData<ShortlistedProfileResponse>()
    internal val _messageDetails = MutableLiveData<MessageDetailResponse>()
    private val _progressState = MutableLiveData<Boolean>()
    private val _shortListActionResult = MutableLiveData<String>()
    private val _shortListTabSelected = MutableLiveData<ShortListProfilesTabList>()
    private val _communicationTabSelected = MutableLiveData<CommunicationTabList>()
    private val _userInfo = MutableLiveData<RoyalUserInfo>()
    private val _shortListedAction = MutableLiveData<Pair<ShortListed, String>>()
    private val _messageDetailAction = MutableLiveData<Pair<MessageDetail, String>>()
    /**
     * Starts false and is replaced by the isStarMatch result once fetchMyAccountData has reloaded
     * the account.
     */
    private val _starMatch = MutableLiveData(false)
    private val _upgrade = MutableLiveData<Upgrade>()
    /**
     * handleUpgrade only ever sets this to true, and only when it is not already true, so
     * observers are not notified twice.
     */
    private val _noUpdateRequired = MutableLiveData<Boolean>()
    /**
     * Exposed twice: read-only as apiLoadedLive and writable as apiLoaded, so holders of apiLoaded
     * can set it.
     */
    private val _apiLoaded = MutableLiveData<Boolean>()

    val royalUsers: LiveData<List<RoyalUserEntity>>
        get() = _royalUsers

    val apiLoadedLive: LiveData<Boolean> get() = _apiLoaded
    val noUpdateRequired: MutableLiveData<Boolean> get() = _noUpdateRequired
    val communicationTabs: LiveData<ArrayList<CommunicationTabList>> get() = _communicationTabs
    val messageDetailAction: MutableLiveData<Pair<MessageDetail, String>> get() = _messageDetailAction
    val upgrade: MutableLiveData<Upgrade> get() = _upgrade
    val messageDetails: LiveData<MessageDetailResponse> get() = _messageDetails
    val userInfo: LiveData<RoyalUserInfo> get() = _userInfo
    val progressState: LiveData<Boolean> get() = _progressState
    val shortListActionResult: LiveData<String> get() = _shortListActionResult
    val shortListTabs: LiveData<ArrayList<ShortListProfilesTabList>> get() = _shortListTabs
    val shortlistedProfiles: LiveData<ShortlistedProfileResponse> get() = _shortlistedProfiles
    val shortListedAction: MutableLiveData<Pair<ShortListed, String>> get() = _shortListedAction
    val starMatch: MutableLiveData<Boolean> get() = _starMatch
    val communicationTabSelected: LiveData<CommunicationTabList> get() = _communicationTabSelected
    val shortListTabSelected: LiveData<ShortListProfilesTabList> get() = _shortListTabSelected
    /**
     * Starts at -1 before any index is posted.
     */
    private val _selectedIndex = MutableLiveData(-1)
    val selectedIndex: LiveData<Int> get() = _selectedIndex
    val apiLoaded: MutableLiveData<Boolean> get() = _apiLoaded
    val commonRepository: CommonRepository
        get() = _commonRepository
    val homeRepository: HomeRepository
        get() = _homerepository
    val royalRepository: RoyalRepository
        get() = _repository
    val stringHelper: StringHelper
        get() = _stringHelper
    val myAccountRepository: MyAccountRepository
        get() = accountRepository

    /**
     * Set by RoyalDashboardActivity when it restarts with the More tab shown; RoyalMoreFragment
     * then reloads its account data and clears it.
     */
    val refreshMoreLiveData = MutableLiveData(false)
    /**
     * Both this getter and getRestartTrigger return the same refreshMoreLiveData instance; one
     * gives a read-only view and the other a writable one.
     */
    fun getRestartState(): LiveData<Boolean> = refreshMoreLiveData
    fun getRestartTrigger(): MutableLiveData<Boolean> = refreshMoreLiveData

    /** The stored royal user's account type (RoyalRepository.profileType): 4 paid, 1 free. */
    internal val _accountType = MutableLiveData<Int>()
    val accountTypeLiveData: LiveData<Int> get() = _accountType

    /**
     * What the More tab's binding reads as its position: the stored royal user's account type (4, paid, shows the
     * royal match lists there).
     */
    private val notificationCount = MutableLiveData<Int>()
    fun getNotificationCount(): LiveData<Int> = notificationCount

    /** Follows the stored royal user once the More tab is shown. */
    fun onMoreScreenCreated() {
        // Each call starts a new collector in viewModelScope, so calling it twice makes two
        // collectors write notificationCount.
        viewModelScope.launch {
            // Every emission of the stored user replaces the value, and the collection runs until
            // the flow ends or the view model is cleared.
            royalRepository.getUserInfo().collect { notificationCount.value = royalRepository.profileType(it) }
        }
    }

    /**
     * BaseViewModel's shared calls such as safeApiCall go through the royal repository.
     */
    override val repository: BaseRepository get() = _repository

    /**
     * Builds three tabs from response.messages, and a missing count shows as "0". Because the list
     * is never empty, exactly one tab is always selected: the one whose keyName equals tab, or
     * else "unread". For example, tab "" selects "New".
     */
    private fun buildCommunicationTabs(
        response: RoyalStatusResponse,
        tab: String
    ) {
        val list = ArrayList<CommunicationTabList>()
        val unread = response.messages?.unread?.toString() ?: "0"
        list.add(CommunicationTabList("New", "unread", unread))
        val read = response.messages?.read?.toString() ?: "0"
        list.add(CommunicationTabList("Awaiting your reply", "read", read))
        val awaiting = response.messages?.awaitingReply?.toString() ?: "0"
        list.add(CommunicationTabList("Awaiting reply", "awaiting", awaiting))
        val selected = list.find { it.keyName == tab }
            ?: list.firstOrNull()

        selected?.isSelected = true
        _communicationTabs.value = list
    }
    /**
     * When isSelected is true, both tab names must be non-empty or nothing is fetched at all. When
     * it is false, empty names are passed, so the first tab of each list gets selected.
     */
    internal fun fetchRoyalStatusForTabs(
        isSelected: Boolean,
        shortListedTab: String,
        viewCommunicationTab: String
    ) {
        if (isSelected) {
            if (shortListedTab.isNotEmpty() && viewCommunicationTab.isNotEmpty()) {
                fetchRoyalStatus(
                    updateShortList = true,
                    updateCommunication = true,
                    shortListTab = shortListedTab,
                    communicationTab = viewCommunicationTab
                )
            }
        } else {
            fetchRoyalStatus(
                updateShortList = true,
                updateCommunication = true,
                shortListTab = "",
                communicationTab = ""
            )
        }
    }
    /**
     * Builds six tabs in fixed order. Each tab other than "All" shows its count string as
     * received, or "0" when it is missing. "All" sums the five counts after parsing, and a
     * non-numeric count adds 0: pending "2", yes "3", no "x", accepted "1", rejected null gives
     * "6".
     */
    private fun buildShortListTabs(
        response: RoyalStatusResponse,
        tab: String
    ) {
        Log.d("Status", "$tab")
        val pendingCount = try {
            response.shortList?.pending?.toIntOrNull() ?: 0
        } catch (e: NumberFormatException) {
            0 // Default value if conversion fails
        }
        val yesCount = try {
            response.shortList?.yes?.toIntOrNull() ?: 0
        } catch (e: NumberFormatException) {
            0 // Default value if conversion fails
        }
        val noCount = try {
            response.shortList?.no?.toIntOrNull() ?: 0
        } catch (e: NumberFormatException) {
            0 // Default value if conversion fails
        }
        val acceptedCount = try {
            response.userStatus?.accepted?.toIntOrNull() ?: 0
        } catch (e: NumberFormatException) {
            0 // Default value if conversion fails
        }
        val rejectedCount = try {
            response.userStatus?.rejected?.toIntOrNull() ?: 0
        } catch (e: NumberFormatException) {
            0 // Default value if conversion fails
        }
        val all = pendingCount + yesCount + noCount +
                acceptedCount + rejectedCount
        val list = ArrayList<ShortListProfilesTabList>()
        list.add(
            ShortListProfilesTabList(
                "Pending for Me",
                "pending",
                response.shortList?.pending ?: "0"
            )
        )

        list.add(ShortListProfilesTabList("Accepted by Me", "yes", response.shortList?.yes ?: "0"))

        list.add(
            ShortListProfilesTabList(
                "Accepted by Member", "userAccepted",
                response.userStatus?.accepted ?: "0"
            )
        )
        list.add(ShortListProfilesTabList("Rejected by Me", "no", response.shortList?.no ?: "0"))

        list.add(
            ShortListProfilesTabList(
                "Declined by Member", "rejected",
                response.userStatus?.rejected ?: "0"
            )
        )
        list.add(
            ShortListProfilesTabList(
                "All",
                "all",
                all.toString()
            )
        )
        // With no matching key the first tab, "pending", is selected, so exactly one tab is always
        // marked.
        val selected = list.find { it.keyName == tab }
            ?: list.firstOrNull()
        selected?.isSelected = true
        _shortListTabs.value = list
    }
    /**
     * When isSelected is true the given key is used as is, even if it is empty. When it is false
     * the "unread" list is loaded.
     */
    internal fun loadCommunicationTab(
        isSelected: Boolean,
        viewCommunicationTab: String
    ) {
        if (isSelected) {
            fetchCommunicationSupportExecutive(viewCommunicationTab)
        } else {
            fetchCommunicationSupportExecutive("unread")
        }
    }
    /**
     * Returns a negative, zero or positive value. A missing part counts as 0, so [2,5] equals
     * [2,5,0], while [2,5] against [2,5,1] returns -1.
     */
    private fun compareVersionParts(a: List<Int>, b: List<Int>): Int {
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }
    /**
     * A forced update needs three things: both version strings non-empty, the current version
     * strictly lower than the offered one, and a type equal to "critical" ignoring case. A newer
     * non-critical version, a null response or an unparsable version all take the noUpdateRequired
     * path.
     */
    private fun handleUpgrade(response: StatusResponse?) {
        var isForceUpdate = false
        if (response?.upgrade != null) {
            var currentVersion = ""
            var newVersion = ""
            currentVersion = _appVersionUtil.currentVersion() ?: ""
            newVersion = response.upgrade?.version ?: ""
            if (currentVersion.isNotEmpty() && newVersion.isNotEmpty()) {
                try {
                    // Versions are compared part by part as whole numbers. For example, "2.5"
                    // against "2.6" marked "critical" forces an update. A part that is not a whole
                    // number throws, which is caught below and leaves isForceUpdate false.
                    val enteredOldVersion = currentVersion.split(".").map { it.trim().toInt() }
                    val enteredNewVersion = newVersion.split(".").map { it.trim().toInt() }
                    if (compareVersionParts(enteredOldVersion, enteredNewVersion) < 0) {
                        if (!response.upgrade?.type.isNullOrEmpty() &&
                            response.upgrade?.type.equals("critical", ignoreCase = true)
                        ) {
                            isForceUpdate = true
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        // The forced case changes the response's own Upgrade object by setting forceUpdate, and
        // then posts that object.
        if (isForceUpdate) {
            response?.upgrade?.let { upgrade ->
                upgrade.forceUpdate = true
                _upgrade.value = upgrade
            }
        } else {
            if (_noUpdateRequired.value != true)
                _noUpdateRequired.value = true
        }

    }
    /**
     * When isSelected is false the "pending" list is loaded, which matches the default shortlist
     * tab.
     */
    internal fun loadShortListedProfiles(
        isSelected: Boolean,
        shortListedTab: String
    ) {
        if (isSelected) {
            fetchRoyalShortListedProfiles(shortListedTab)
        } else {
            fetchRoyalShortListedProfiles("pending")
        }
    }
    /**
     * Posts empty lists rather than null, so observers receive a value they can iterate.
     */
    private fun clearTabs() {
        _shortListTabs.value = ArrayList()
        _communicationTabs.value = ArrayList()
    }

    /**
     * A null response saves nothing, and all listed fields are passed straight through to the
     * repository.
     */
    private fun saveBasicUserInfo(response: StatusResponse?) {
        response?.run {
            royalRepository.saveBasicUserInfo(
                name = this.name,
                age = this.age,
                email = this.email,
                gender = this.gender,
                id = this.id,
                height = this.height,
                username = this.username,
                thumB_IMAGES = this.profileImagesThumb,
                religion = this.religion,
                package_Expire = this.packageExpire,
                package_Description = this.packageDescription,
                accountStatus = this.accountStatus
            )
        }
    }
    /**
     * Reads the master data from the DAO on each call, and the mapper picks out the religion ids
     * that isStarMatch checks against.
     */
    private suspend fun getHinduIdList(): List<Int> {
        val data = _mmDao.getMasterData()
        return MastersDataMapper.hinduId(data)
    }
    /**
     * An error code that is null or 204 counts as no content, and only the data for the matching
     * tag is cleared. An unrecognised tag does nothing in that case. Every other code goes to
     * onApiError. The tag strings must match the cases here exactly.
     */
    internal fun handleStatusError(state: DataState.Error, fromTag: String) {
        if (state.errorCode == null || state.errorCode == 204) {
            when (fromTag) {
                "status" -> clearTabs()
                "Communication Profile" -> _messageDetails.value = null
                "ShortList Profile" -> _shortlistedProfiles.value = null
            }
            return
        } else {
            onApiError(state)
        }
    }
    /**
     * Compares the stored date string with today, formatted with the device locale. On the first
     * call of a day it returns false and stores today in a separate coroutine, so a second call
     * made before that store finishes can also return false. An empty stored value counts as not
     * launched today.
     */
    fun isLaunchedToday(): Boolean {
        val key = "last_launch_date"
        val lastLaunchDate = dataStoreHelper.getStoredString(key, "")
        val dateFormat = DatePattern.YEAR_MONTH_DATE_FORMAT.dateFormat
        val currentDate = SimpleDateFormat(dateFormat, Locale.getDefault()).format(Date())
        val isAppLaunchedToday = !lastLaunchDate.isNullOrEmpty() && lastLaunchDate == currentDate
        if (!isAppLaunchedToday) {
            viewModelScope.launch { dataStoreHelper.storeString(key, currentDate) }
        }
        return isAppLaunchedToday
    }
    /**
     * True only when the religion parses as an Int found in the Hindu id list, and the star is
     * non-empty and not "0", "null", "false" or "true". For example, religion "abc" gives false
     * without reading the master data.
     */
    suspend fun isStarMatch(): Boolean {
        val star = getStar()
        val religion = getReligion()?.toIntOrNull()
        return if (star.isNullOrEmpty() || religion == null) {
            false
        } else {
            val hinduIdList = getHinduIdList()
            hinduIdList.contains(religion) &&
                    star != "0" &&
                    star != "null" &&
                    star != "false" &&
                    star != "true"
        }
    }
    /**
     * Posts the item with its status only when online, and shows the no-internet message
     * otherwise.
     */
    fun onMessageDetailClicked(item: MessageDetail, status: String) {
        if (hasInternet())
            _messageDetailAction.value = Pair(item, status)
        else setErrorMessage(stringHelper.getString(R.string.no_internet_connection_available))
    }
    /**
     * Leaves the key null when no tab is selected or the selected tab's key is empty.
     */
    fun updateSelectedCommunicationKey(communicationProfiles: ArrayList<CommunicationTabList>) {
        selectedCommunicationKey = communicationProfiles.firstOrNull {
            it.isSelected && it.keyName.isNotEmpty()
        }?.keyName

    }
    fun updateSelectedShortListKey(
        shortListProfiles: ArrayList<ShortListProfilesTabList>
    ) {
        selectedShortListKey = shortListProfiles.firstOrNull {
            it.isSelected && it.keyName.isNotEmpty()
        }?.keyName
    }
    fun onShortListedClicked(item: ShortListed, status: String) {
        if (hasInternet())
            _shortListedAction.value = Pair(item, status)
        else setErrorMessage(stringHelper.getString(R.string.no_internet_connection_available))
    }
    suspend fun getReligion(): String? {
        val myAccountData = _mmDao.getMyAccountData()
        return MyAccountDataMapper.religion(myAccountData)
    }
    suspend fun getStar(): String? {
        val myAccountData = _mmDao.getMyAccountData()
        return MyAccountDataMapper.star(myAccountData)
    }
    /**
     * A click on the already selected tab is ignored. Otherwise, when online, the tab is posted
     * first and then the reload steps start.
     */
    fun onCommunicationTabClicked(item: CommunicationTabList) {
        if (!item.isSelected) {
            if (hasInternet()) {
                _communicationTabSelected.value = item
                handleCommunicationTabChange(item.keyName)
            } else setErrorMessage(stringHelper.getString(R.string.no_internet_connection_available))
        }

    }
    fun onShortListTabClicked(item: ShortListProfilesTabList) {
        if (!item.isSelected) {
            if (hasInternet()) {
                _shortListTabSelected.value = item
                handleShortListTabChange(item.keyName)
            } else setErrorMessage(stringHelper.getString(R.string.no_internet_connection_available))
        }
    }
    /**
     * When offline, progress is turned off and an error is shown. Otherwise progress is turned on,
     * and each emitted state turns it off before communicationSupportFetch handles it.
     * collectLatest cancels the handling of an earlier state when a newer one arrives.
     */
    internal fun fetchCommunicationSupportExecutive(viewCommunicationTab: String) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                _progressState.value = false
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection_available))
                return@launch
            }
            _progressState.value = true
            royalRepository.loadCommunicationProfiles(viewCommunicationTab).collectLatest { state ->
                _progressState.value = false
                communicationSupportFetch(state)
            }
        }
    }
    /**
     * The account is loaded first so that the religion and star reads that follow see the
     * refreshed DAO data.
     */
    private fun fetchMyAccountData() {
        viewModelScope.launch {
            myAccountRepository.loadMyAccount()
            val religion = getReligion()
            _starMatch.value = isStarMatch()
        }
    }
    /**
     * Runs on the IO dispatcher in its own coroutine, so fetchRoyalStatus carries on building tabs
     * without waiting for the save.
     */
    private fun savePackageExpiryDate(userInfo: RoyalUserInfo?) {
        viewModelScope.launch (Dispatchers.IO){
            royalRepository.savePackageExpiry(userInfo)
        }
    }
    /**
     * Turns progress on and passes each emitted state to shortlistFetch. collectLatest drops the
     * handling of an earlier state when a newer one is emitted.
     */
    internal fun fetchRoyalShortListedProfiles(viewShortListTab: String) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setProgressState(false)
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection_available))
                return@launch
            }
            setProgressState(true)
            royalRepository.loadShortlistedProfiles(viewShortListTab).collectLatest { state -> shortlistFetch(state) }
        }
    }
    /**
     * When offline it shows an error and leaves progress untouched. On success it posts userInfo
     * and saves the package expiry when userInfo is present, then rebuilds only the tab lists
     * whose flags are set. On error the "status" tag is used, so a 204 clears both tab lists.
     */
    internal fun fetchRoyalStatus(
        updateShortList: Boolean,
        updateCommunication: Boolean,
        shortListTab: String = "",
        communicationTab: String = ""
    ) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection_available))
                return@launch
            }
            when (val state = safeApiCall { royalStatusFetch() }) {
                is DataState.Success -> {
                    val data = state.data
                    data.userInfo?.let {
                        _userInfo.value = it
                        savePackageExpiryDate(it)
                    }
                    if (updateShortList) buildShortListTabs(data, shortListTab)
                    if (updateCommunication) buildCommunicationTabs(data, communicationTab)
                }
                is DataState.Error -> {
                    handleStatusError(state, "status")
                    return@launch
                }

            }
        }
    }
    /**
     * Sends the device type with the request. On success the basic user info is saved before the
     * upgrade check runs. On error only the message is shown.
     */
    internal fun fetchUserData() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection_available))
                return@launch
            }
            val requestBody = hashMapOf("device" to "android")
            when (val state = safeApiCall { userDataFetch(requestBody) }) {
                is DataState.Success -> {
                    saveBasicUserInfo(state.data)
                    handleUpgrade(state.data)
                }
                is DataState.Error -> setErrorMessage(state.message)
            }
        }
    }
    fun hasInternet(): Boolean {
        return internetUtils.checkForInternet()
    }
    /**
     * Masters are requested only when the local copy is empty, so repeated calls do not reload
     * them.
     */
    fun loadMastersIfEmpty() {
        viewModelScope.launch {
            if (commonRepository.checkMastersEmpty()) {
                commonRepository.getMasters()
            }
        }
    }
    fun loadUserDetails() {
        viewModelScope.launch {
            // Hands each stored user emission to a RoyalListCollector that is given this view
            // model.
            royalRepository.getUserInfo().collect(RoyalListCollector(this@RoyalHomeViewModel))
        }
    }
    /**
     * This action uses a different no-internet string resource from the tab and list loaders.
     * Progress is turned off on both outcomes. On success the given tab name is posted to
     * shortListActionResult.
     */
    fun onAcceptShortListProfile(item: ShortListed, fromTab: String) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)
            when (val state = safeApiCall { AcceptShortListCall(this@RoyalHomeViewModel, item).call() }) {
                is DataState.Success -> {
                    setProgressState(false)
                    _shortListActionResult.value = fromTab
                }

                is DataState.Error -> {
                    setProgressState(false)
                    setErrorMessage(state.message)
                }
            }
        }
    }
    /**
     * Follows the same flow as onAcceptShortListProfile, but on success it posts the fixed result
     * "Pending Reject" instead of a tab name.
     */
    fun rejectShortListProfile(item: ShortListed) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)
            when (val state = safeApiCall { RejectShortListCall(this@RoyalHomeViewModel, item).call() }) {
                is DataState.Success -> {
                    setProgressState(false)
                    _shortListActionResult.value = "Pending Reject"
                }

                is DataState.Error -> {
                    setProgressState(false)
                    setErrorMessage(state.message)
                }
            }
        }
    }
    /**
     * The profile fetch is awaited first. fetchMyAccountData then launches its own coroutine, so
     * this one finishes without waiting for the account reload.
     */
    fun fetchMyProfileData() {
        viewModelScope.launch {
            async { myProfileFetch() }.await()
            fetchMyAccountData()
        }
    }
    /**
     * Each async is awaited at once, so the second step only starts after the first has finished,
     * and the two never overlap.
     */
    fun handleCommunicationTabChange(status: String) {
        viewModelScope.launch {
            async { communicationTabJob1(status) }.await()
            async { communicationTabJob2(status) }.await()
        }
    }
    /**
     * Runs the two shortlist steps strictly in order, the same way handleCommunicationTabChange
     * does.
     */
    fun handleShortListTabChange(status: String) {
        viewModelScope.launch {
            async { shortListTabJob1(status) }.await()
            async { shortListTabJob2(status) }.await()
        }
    }
    fun initApiCalls(
        isLoadedToday: Boolean,
        isSelected: Boolean = false,
        shortListedTabName: String = "",
        communicationTabName: String = ""
    ) {
        // Each step is awaited before the next one starts.
        viewModelScope.launch {
            async { initApiJob1() }.await()
            async { initApiJob2(isSelected, shortListedTabName, communicationTabName) }.await()
            // The shortlisted profiles step finishes before the communication profiles step
            // starts.
            async { LoadProfilesJob4(this@RoyalHomeViewModel, isSelected, shortListedTabName).run() }.await()
            async { LoadProfilesJob3(this@RoyalHomeViewModel, isSelected, communicationTabName).run() }.await()
        }
    }
}
