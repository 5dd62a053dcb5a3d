package com.renvofen.m4marry.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutines.DependencyProvider
import app.home.domain.HideCompleteSectionUseCase
import app.home.domain.HomeSectionState
import app.home.domain.LoadSuccessStoriesUseCase
import app.home.domain.MapExtensions.addToQueue
import app.home.domain.MapExtensions.putOrReplaceExceptHidden
import app.home.domain.MapExtensions.removeFromQueue
import app.home.domain.ProfileCompletionStatusUseCase
import app.home.domain.ShowOrHideCompleteSectionUseCase
import com.google.firebase.messaging.FirebaseMessaging
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.MastersDAO
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.Upgrade
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.Article
import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel
import com.renvofen.m4marry.data.models.home.HomeDashBoardModel
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel
import com.renvofen.m4marry.data.models.home.InboxItem
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.UpcomingQuaraNixDetails
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profilestatus.ProfileSectionModel
import com.renvofen.m4marry.data.models.successstory.StoriesHomeResponse
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.FcmRepository
import com.renvofen.m4marry.data.repository.HomeRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppVersionUtils
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.EventBus
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Activity-scoped state of the home hub, shared by HomeActivity and the home tabs. Each home
 * section is loaded by its own fetch, keyed by its STATE_ name; the result handlers beside this
 * file (Fetch*Result, *Coroutine) write the section's list and state back here.
 */
class HomeViewModel(
    val stringHelper: StringHelper,
    private val fcmRepository: FcmRepository,
    val dataStoreHelper: DataStoreHelper,
    private val homeRepository: HomeRepository,
    val mastersDao: MastersDAO,
    private val appVersionUtils: AppVersionUtils,
    private val eventBus: EventBus,
    private val dependencyProvider: DependencyProvider,
    private val loadSuccessStoriesUseCase: LoadSuccessStoriesUseCase,
    private val hideCompleteSectionUseCase: HideCompleteSectionUseCase,
    private val showOrHideCompleteSectionUseCase: ShowOrHideCompleteSectionUseCase,
    private val profileCompletionStatusUseCase: ProfileCompletionStatusUseCase
) : BaseViewModel() {

    lateinit var internetUtils: InternetUtils

    lateinit var encryptUtil: EncryptUtil

    /** The section keys in the order the dashboard shows them. */
    private val sectionKeys = listOf(
        "STATE_YOUR_MATCH", "STATE_PREMIUM_MATCH", "STATE_NEW_MATCH", "STATE_MUTUAL_MATCH",
        "STATE_RECENT_COMMUNICATION", "STATE_VISITED_ME", "STATE_LOCATION_MATCH",
        "STATE_SUCCESS_STORY"
    )

    /** Sections whose fetch is still running; at most four at a time (MapExtensions.addToQueue). */
    val pendingFailureMap = LinkedHashMap<String, Boolean>()

    /** The state of each home section, by key. */
    val apiStateMap = LinkedHashMap<String, HomeSectionState>()

    /** True while section fetches run. */
    val loadingStateFlow = MutableStateFlow(false)
    val refreshingStateFlow: StateFlow<Boolean> = loadingStateFlow

    /** True once the activity came back after a restart; the home tab then reloads what it shows. */
    val loaderStateFlow = MutableStateFlow(false)

    var currentTag: Job? = null
    var dummyText: String = "0"

    // Section lists, each written by its result handler.
    val pagerMatchesLiveData = MutableLiveData<List<MatchesItem>>()
    val premiumMatchesLiveData = MutableLiveData<List<MatchesItem>>()
    val onlineLiveData = MutableLiveData<List<MatchesItem>>()
    val recentLiveData = MutableLiveData<List<MatchesItem>>()
    val wishlistLiveData = MutableLiveData<List<MatchesItem>>()
    val mutualLiveData = MutableLiveData<List<MatchesItem>>()
    val locationMatchesLiveData = MutableLiveData<List<MatchesItem>>()
    val inboxLiveData = MutableLiveData<List<InboxItem?>>()
    val storiesHome = MutableLiveData<StoriesHomeResponse?>()
    val matchesLiveData = MutableLiveData<List<Article>>()

    // Location matches: their query and the "N matches in <location>" text.
    val matchParams = HashMap<String, String>()
    val hashMapLiveData = MutableLiveData<HashMap<String, String>>()

    // Status and profile completion.
    val statusLiveData = MutableLiveData<StatusResponse>()
    val statusLoadingLiveData = MutableLiveData<Boolean>()
    val profileStatus = MutableLiveData<Boolean>()
    val completeProfileItems = ArrayList<CompleteProfileDummyModel>()
    val completeProfileLiveData = MutableLiveData<ArrayList<CompleteProfileDummyModel>>()
    val selectedIds = ArrayList<String>()
    val profileCompletionState = MutableLiveData<UiState<Int>>()
    val profileSectionsLiveData = MutableLiveData<UiState<List<ProfileSectionModel>>>()
    val sectionVisible = MutableLiveData<Boolean>()
    val counterData = MutableLiveData<Int?>()
    private val commonKeyValuesLiveData = MutableLiveData<List<CommonKeyValueModel>>()

    // Account and dashboard.
    val dashboardData = MutableLiveData<HomeDashBoardModel>()
    private var dashboardModelValue: HomeDashBoardModel? = null
    val dashboardModel: HomeDashBoardModel? get() = dashboardModelValue
    val upcomingMeetData = MutableLiveData<UpcomingQuaraNixDetails?>()
    val upgradeLiveData = MutableLiveData<Upgrade>()
    val flagLiveData = MutableLiveData(false)
    val contactViewStatus = MutableLiveData<ContactViewStatusUiModel>()
    val selectedPartnerLive = MutableLiveData<String?>()
    val chatbotData = MutableLiveData<ChatbotModel>()
    val navigationEvent = MutableLiveData<Int>()

    // The festive campaign, written by FestiveCampaignCollector.
    var campaignShowBanner: Boolean? = null
    var campaignBannerUrl: String? = null
    var searchQuery: String? = null
    var campaignAction: String? = null
    var campaignActionUrl: String? = null

    // Member details from the status, written by refreshStatusHandler.
    private var ageValue: String? = null
    private var locationValue: String? = null
    private var genderValue: String? = null
    private var countryId: String? = null
    private var countryText: String? = null
    private var userIdValue: String? = null
    val age: String? get() = ageValue
    val location: String? get() = locationValue
    val gender: String? get() = genderValue
    val cachedUserId: String? get() = userIdValue

    /** From the "is_completed" extra HomeActivity was started with. */
    private var profileCompleted = false

    override val repository: BaseRepository get() = homeRepository

    fun getHomeRepository(): HomeRepository = homeRepository

    /**
     * True when the member's profile is complete: member actions (profiles, matches, inbox) are
     * open only then. The status answer overrides the value the activity was started with.
     */
    fun isLoading(): Boolean = profileStatus.value ?: profileCompleted

    fun setProfileCompleted(completed: Boolean) {
        profileCompleted = completed
    }

    fun setActivityRestarted(restarted: Boolean) {
        loaderStateFlow.value = restarted
    }

    // ---- loading the home tab ----

    /**
     * Loads everything the home tab shows, in the order of the InitCallsStep* steps: locations,
     * profile completion, status, account, profile, then the sections in view.
     */
    fun loadHomeData(fromBackNav: Boolean = false) {
        viewModelScope.launch {
            progressLiveData.value = true
            initCallsStepOne()
            initCallsStepTwo()
            initCallsStepThree(fromBackNav)
            initCallsStepFour(fromBackNav)
            initCallsStepFive()
            initCallsStepSix()
        }
        // The incomplete-profile items and the auto search do not wait for the steps above.
        viewModelScope.launch { initJob1() }
        viewModelScope.launch { initJob5() }
        viewModelScope.launch {
            homeRepository.getFestiveCampaignFlow().collect(FestiveCampaignCollector(this@HomeViewModel))
        }
        viewModelScope.launch { sendFcmToken() }
    }

    suspend fun loadLocations() {
        commonKeyValuesLiveData.value = homeRepository.getCurrentLocation()
    }

    /**
     * Uses the completeness of the last status; refreshStatus brings the new one. Before any status
     * there is no completeness, which the card would show as 0%.
     */
    suspend fun checkProfileComplete() {
        statusLiveData.value?.profileCompleteness?.let { handleProfileUpdate(it) }
    }

    suspend fun refreshStatus(fromBackNav: Boolean = false) {
        homeRepository.loadStatusApi().collect { refreshStatusHandler(it) }
    }

    fun loadMyAccount(fromBackNav: Boolean = false): Job = viewModelScope.launch {
        homeRepository.loadMyAccount().collect { myAccountLoadCoroutine(this@HomeViewModel, it) }
    }

    suspend fun loadMyProfile() {
        homeRepository.loadMyProfile()
    }

    suspend fun fetchStatus() {
        homeRepository.loadStatusApi().collect { fetchStatus(it) }
    }

    fun refreshData() {
        viewModelScope.launch { clearHomeDataCoroutine(this@HomeViewModel) }
    }

    fun handleStatusResponse(response: StatusResponse) {
        response.upgrade?.let { upgrade ->
            val current = appVersionUtils.currentVersion()
            val critical = try {
                current != null && upgrade.version != null &&
                        isOlderVersion(current, upgrade.version!!) &&
                        "critical".equals(upgrade.type, true)
            } catch (e: NumberFormatException) {
                false
            }
            if (critical) {
                upgrade.forceUpdate = true
                upgradeLiveData.postValue(upgrade)
            }
        }
    }

    private fun isOlderVersion(current: String, latest: String): Boolean {
        val a = current.split(".").map { it.trim().toInt() }
        val b = latest.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x < y
        }
        return false
    }

    /** The complete-profile card shows while the profile is under 90% and was not hidden today. */
    suspend fun handleProfileUpdate(completeness: Any?) {
        showOrHideCompleteSectionUseCase(completeness).collect { profileCompleteStateHandler(it) }
    }

    fun setAge(locationId: String?) {
        ageValue = locationId
    }

    fun setPhotoUrl(countryLivingIn: String?) {
        countryId = countryLivingIn
    }

    fun setReligion(countryLivingInText: String?) {
        countryText = countryLivingInText
    }

    fun setUserName(userId: String) {
        userIdValue = userId
    }

    fun setLocation(location: String) {
        locationValue = location
    }

    fun setGender(count: String) {
        genderValue = count
    }

    fun getLocationTextFromId(): String = validString(countryText)

    /** Back to the loading state for every section, before a full reload. */
    fun resetState() {
        apiStateMap.clear()
        pendingFailureMap.clear()
    }

    fun hasFreshState(): Boolean = apiStateMap.isEmpty() ||
            apiStateMap.values.all { it is HomeSectionState.Loading }

    fun hasRefreshState(): Boolean = apiStateMap.values.any {
        it is HomeSectionState.Error || it is HomeSectionState.Empty
    }

    fun initStateMap() {
        sectionKeys.forEach { apiStateMap.putOrReplaceExceptHidden(it to HomeSectionState.Loading) }
    }

    fun initProfileState() {
        profileCompletionState.value = UiState.Loading
    }

    fun setLoadingFlag() {
        loadingStateFlow.value = true
    }

    /**
     * Fetches every section that is not hidden, or only the given one (the lowest section in view
     * when the page bottom is reached).
     */
    fun setStateWithDefaults(section: String? = null) {
        val keys = if (section == null) sectionKeys else listOf(section)
        reloadForViewPort(keys.filter { apiStateMap[it] !is HomeSectionState.Hidden })
    }

    /**
     * Fetches the given sections (the ones in view), at most four at a time (addToQueue): a
     * section beyond those waits for a free place; one already being fetched is not fetched again.
     */
    fun reloadForViewPort(list: List<String>) {
        val keys = list.distinct().filter { !pendingFailureMap.containsKey(it) }
        if (keys.isEmpty()) return
        loadingStateFlow.value = true
        currentTag = viewModelScope.launch {
            sections@ for (key in keys) {
                while (!pendingFailureMap.addToQueue(key)) {
                    if (pendingFailureMap.containsKey(key)) continue@sections
                    delay(50)
                }
                launch {
                    try {
                        MakeApiCallsRunner(listOf(key), this@HomeViewModel).run()
                    } finally {
                        // A cancelled fetch never reaches its handler: its section must not stay queued.
                        pendingFailureMap.removeFromQueue(key)
                        if (pendingFailureMap.isEmpty()) loadingStateFlow.value = false
                    }
                }
            }
        }
    }

    /** A section without rows shows the empty text in place of its list. */
    fun applyFilterText(key: String) {
        apiStateMap.putOrReplaceExceptHidden(key to HomeSectionState.Empty)
    }

    // ---- the section fetches MakeApiCallsRunner starts ----

    suspend fun fetchPremiumMatches() {
        homeRepository.getPremiumMatches().collect { fetchPremiumMatches(it) }
    }

    suspend fun fetchNewMatches() {
        homeRepository.getNewMatches().collect { fetchNewMatches(it) }
    }

    suspend fun fetchMutualMatches() {
        homeRepository.getMutualMatches().collect { FetchMutualMatchesResult(this).handle(it) }
    }

    suspend fun loadMatchWatch() {
        homeRepository.loadMatchWatch().collect { matchesLoadCoroutine(this, it) }
    }

    suspend fun fetchInboxRecent() {
        homeRepository.loadInboxRecentCommunications().collect { FetchInboxRecentResult(this).handle(it) }
    }

    suspend fun fetchLoadWhoVisitedMe() {
        homeRepository.loadWhoVisitedMe(HashMap()).collect { FetchVisitedMeResult(this).handle(it) }
    }

    suspend fun fetchLocationMatches() {
        homeRepository.loadLocationMatches(matchParams).collect { FetchLocationMatchesResult(this).handle(it) }
    }

    suspend fun loadSuccessStories() {
        loadSuccessStoriesUseCase.execute().collect { fetchSuccessStories(it) }
    }

    suspend fun fetchAutoSearch() {
        homeRepository.loadAutoSearch().collect { FetchAutoSearchResult(this).handle(it) }
    }

    // ---- what the home tab reads ----

    fun getPagerMatches(): LiveData<List<MatchesItem>> = pagerMatchesLiveData
    fun getMatchingProfileCount(): String = dummyText
    fun getTopMatches(): LiveData<List<MatchesItem>> = premiumMatchesLiveData
    fun getPremiumMatches(): LiveData<List<MatchesItem>> = onlineLiveData
    fun getNewMatches(): LiveData<List<MatchesItem>> = recentLiveData
    fun getMutualMatches(): LiveData<List<MatchesItem>> = wishlistLiveData
    fun getVisitedMatches(): LiveData<List<MatchesItem>> = mutualLiveData
    fun getLocationMatches(): LiveData<List<MatchesItem>> = locationMatchesLiveData
    fun getLocationParams(): LiveData<HashMap<String, String>> = hashMapLiveData
    fun getInboxItems(): LiveData<List<InboxItem>> = inboxLiveData.map { it.filterNotNull() }
    fun getStatusLiveData(): LiveData<StatusResponse> = statusLiveData
    fun getUpgradeLiveData(): LiveData<Upgrade> = upgradeLiveData
    fun getDashboardLiveData(): LiveData<HomeDashBoardModel> = dashboardData
    fun getUpcomingMeetLive(): LiveData<UpcomingQuaraNixDetails?> = upcomingMeetData
    fun getFlagData(): LiveData<Boolean> = flagLiveData
    fun getActionStateLive(): LiveData<UiState<Int>> = profileCompletionState
    fun getCommonKeyValuesLive(): LiveData<List<CommonKeyValueModel>> = commonKeyValuesLiveData
    fun getCompleteProfileDummiesLive(): LiveData<ArrayList<CompleteProfileDummyModel>> =
        completeProfileLiveData
    @JvmName("getSelectedIdsOf")
    fun getSelectedIds(): ArrayList<String> = selectedIds
    fun getContactProfileName(): String = validString(dashboardModel?.name)

    fun setDashboardModel(model: HomeDashBoardModel) {
        dashboardModelValue = model
    }

    fun refreshUserModel(): HomeUserDummyModel {
        val model = dashboardModel
        return HomeUserDummyModel(
            stringHelper,
            "0",
            (model?.whatsNewCount ?: 0).toString(),
            (model?.connectionCount ?: 0).toString(),
            (model?.activityCount ?: 0).toString(),
            isPaidUser = (model?.userType ?: 1) != 1,
            hasDailyRecommendations = false
        )
    }

    /** The section the inbox detail page opens with: the inbox row's section code, as the Inbox tab passes it. */
    fun getDetails(item: InboxItem): String = validString(item.sectionCode)

    fun isFestiveBannerEnabled(): Boolean = campaignShowBanner == true
    fun getFestiveImageUrl(): String = validString(campaignBannerUrl)
    fun getFestiveBannerUrl(): String = validString(campaignActionUrl)
    fun isFestiveAlbumBanner(): Boolean = "album".equals(searchQuery, true)
    fun getGalleryInternal(): Boolean = "internal".equals(searchQuery, true)

    fun publishCommonKeyValues() {
        viewModelScope.launch { commonKeyValuesLiveData.value = homeRepository.getCurrentLocation() }
    }

    fun publishCompleteProfileDummies() {
        completeProfileLiveData.value = completeProfileItems
    }

    fun loadDummyData() {
        setActivityRestarted(false)
        initStateMap()
        setStateWithDefaults()
    }

    fun loadProfileStatus() {
        viewModelScope.launch {
            profileSectionsLiveData.value = UiState.Loading
            profileCompletionStatusUseCase(true).collect { profileStatusLoadCoroutine(this@HomeViewModel, it) }
        }
    }

    fun refreshMyProfile() {
        viewModelScope.launch {
            loadMyProfile()
            checkProfileComplete()
        }
    }

    fun dismissCompleteProfileSection() {
        viewModelScope.launch {
            hideCompleteSectionUseCase().collect { dismissProfileCoroutine(this@HomeViewModel, it) }
        }
    }

    fun permanentDismissSuccessStory() {
        apiStateMap["STATE_SUCCESS_STORY"] = HomeSectionState.Hidden
        viewModelScope.launch { dataStoreHelper.storeBoolean("success_story_dismissed", true) }
    }

    fun saveDismissedTime() {
        apiStateMap["STATE_SUCCESS_STORY"] = HomeSectionState.Hidden
        viewModelScope.launch { homeRepository.saveSuccessStoriesUpdatedTime(System.currentTimeMillis()) }
    }

    /** The incomplete-profile page: its items, from a fresh status. */
    fun initIncompleteRemaining() {
        sectionVisible.value = true
        viewModelScope.launch {
            fetchStatus()
            sectionVisible.value = false
        }
    }

    fun fetchChatbot() {
        viewModelScope.launch { homeRepository.chatbot()?.let { chatbotData.value = it } }
    }

    private suspend fun sendFcmToken() {
        val token = suspendCancellableCoroutine<String> { continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(continuation))
        }
        if (token.isNotEmpty()) fcmRepository.postPushNotificationToServer(token)
    }

    // ---- taps bound in the home layouts; each asks the home tab to open a page ----

    fun onImageExtra1Click() { navigationEvent.value = 18 }
    fun onImageExtra2Click() { navigationEvent.value = 20 }
    fun onImageExtra3Click() { navigationEvent.value = 24 }
    fun onImageExtra4Click() { navigationEvent.value = 25 }
    fun showDialogEight() { navigationEvent.value = 8 }
    fun emitEvent11() { navigationEvent.value = 11 }
    fun emitEvent12() { navigationEvent.value = 12 }
    fun showDialogThirteen() { navigationEvent.value = 13 }
    fun showDialogFourteen() { navigationEvent.value = 14 }
    fun showDialogFifteen() { navigationEvent.value = 15 }
    fun showDialogSixteen() { navigationEvent.value = 16 }
    fun emitEvent17() { navigationEvent.value = 17 }
    fun emitEvent18() { navigationEvent.value = 18 }
    fun emitEvent20() { navigationEvent.value = 20 }
    fun selectMatchesTab() { navigationEvent.value = 7 }
    fun selectInboxTab() { navigationEvent.value = 19 }
    fun showDialogNineteen() { navigationEvent.value = 19 }
    fun onMoreClick() { navigationEvent.value = 9 }
    fun onCardIconClick() { navigationEvent.value = 2 }
    fun onCardActionClick() { navigationEvent.value = 6 }
    fun onUserCardClick() { navigationEvent.value = 2 }
    /** The incomplete-profile page's title tap; the page goes back on 1. */
    fun setCounterTo1() { counterData.value = 1 }
    fun setCounterTo9() { counterData.value = 9 }
}
