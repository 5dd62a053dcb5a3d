/*
 * Backs a paged search-results screen by paging matches through the repository, loading caste and
 * star lookup lists that turn comma-separated id strings into readable text, and preparing a video
 * for the current profileId. It also decides whether to show an edit-preference prompt from the
 * result position and a stored last-display time kept under infoKey. The init coroutine sets
 * isRoyal and userType without blocking, so calls made before it finishes see false and 1. The
 * join functions return empty text until getCaste or getStar has filled their lists.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.SearchFacetsFilterCounts
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto
import com.renvofen.m4marry.data.models.search.SearchCasteResponse
import com.renvofen.m4marry.data.models.search.SearchStarResponse
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.SearchListRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchListViewModel(
    private val _repository: SearchListRepository,
    val internetUtils: InternetUtils,
    val stringHelper: StringHelper,
) : BaseViewModel() {

    val searchListRepository: SearchListRepository
        get() = _repository

    /**
     * The last position sent to showHideEditPreference, kept so onPendingPosition can run the
     * decision again later, for example once the stored display time has loaded.
     */
    private var pendingPosition: Int? = null
    var profileId: String? = null
    var isRoyal: Boolean = false
    /**
     * Stays null until loadInfoLastDisplayTime runs; the checks below treat null and 0 the same,
     * as never displayed.
     */
    private var infoLastDisplayTime: Long? = null
    private var userType = 1

    /**
     * Each read asks the repository again instead of caching the LiveData here.
     */
    val filterCounts: MutableLiveData<SearchFacetsFilterCounts?>
        get() = _repository.getFilterCountsFlow()

    private val _count = MutableLiveData<Int>()
    private val count: LiveData<Int> = _count

    /**
     * Both lookup lists are cleared and refilled on each successful fetch, and a failed fetch
     * leaves them as they were.
     */
    private val castes = ArrayList<CommonKeyValueImageModel>()
    private val stars = ArrayList<CommonKeyValueModel>()

    val isUserTypeOne: Boolean
        get() = userType == 1


    private val _media = MutableLiveData<MediaUiModel>()
    val media: LiveData<MediaUiModel> = _media


    private val _editPreference = MutableLiveData<Boolean>()
    val editPreference: LiveData<Boolean> = _editPreference


    private val infoKey = "star_match"

    /**
     * The suffix check ignores case, so an account type ending in "Royale" also sets isRoyal,
     * which picks the video endpoint in prepareVideo.
     */
    init {
        viewModelScope.launch {
            val type = searchListRepository.getAccountType()
            isRoyal = type.endsWith("royale", true)
            userType = searchListRepository.userType()
        }
    }

    /**
     * Reads the stored time once right away, then keeps it current from the repository flow.
     */
    fun loadInfoLastDisplayTime() {
        infoLastDisplayTime = _repository.getInfoLastDisplayTime(infoKey)
        loadInfoLastUpdatedTimeFlow()
    }

    fun prepareVideo() {
        profileId?.let { id ->
            val hashMap = hashMapOf("profileId" to id)
            prepareVideo(hashMap)
        }
    }

    fun getGenderText(gender: String?): String {
        return if (isMale(gender))
            stringHelper.getString(R.string.txt_him)
        else
            stringHelper.getString(R.string.txt_her)
    }

    /**
     * Does nothing if no position has been recorded yet.
     */
    fun onPendingPosition() {
        pendingPosition?.let { position ->
            showHideEditPreference(position)
        }
    }
    /**
     * Accepts "male" or "m" in any letter case, so "M" gives the "him" text, and any other value
     * gives "her".
     */
    private fun isMale(gender: String?) =
        gender.validString().lowercase() == "male" || gender.validString().lowercase() == "m"

    override val repository: BaseRepository get() = _repository

    /**
     * The output follows the order of castes, not rawIds: with castes ids "3" then "7" and rawIds
     * "7,3", the result is the value for "3", then ", ", then the value for "7". The split pieces
     * are compared as they are, with no trimming, and a null rawIds gives "".
     */
    fun joinCasteValues(rawIds: String?): String {
        val idList = rawIds?.split(",")
        return castes.filter { idList?.contains(it.fieldName) == true }
            .foldIndexed("") { index, acc, item ->
                "$acc${if (index > 0) ", " else ""}${item.fieldValue}"
            }
    }

    fun joinStarValues(rawIds: String?): String {
        val idList = rawIds?.split(",")
        return stars.filter { idList?.contains(it.fieldName) == true }
            .foldIndexed("") { index, acc, item ->
                "$acc${if (index > 0) ", " else ""}${item.fieldValue}"
            }
    }

    /**
     * Placeholder entry with id "-1", put at the top of the caste list by buildCasteList.
     */
    fun anyCaste() = CommonKeyValueImageModel(
        "-1",
        stringHelper.getString(R.string.text_any),
        itemType = 2
    )
    /**
     * Returns without a request when either id string is not valid or there is no connection.
     */
    fun getCaste(communityIds: String?, religions: String?) {
        val community = communityIds.validString()
        val religion = religions.validString()
        viewModelScope.launch {
            if (!community.isValidString() || !religion.isValidString()) {
                return@launch
            }
            if (!internetUtils.checkForInternet()) {
                return@launch
            }
            when (val response = safeApiCall {
                searchListRepository.getCaste(community, religion)
            }) {
                is DataState.Success -> {
                    response.data?.let {
                        castes.clear()
                        castes.addAll(buildCasteList(it))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The callback gets a position from the repository. cachedIn lets later collectors share the
     * loaded pages for as long as the ViewModel lives.
     */
    fun getSearch(map: HashMap<String, String>): Flow<PagingData<MatchesItem>> {
        return _repository.getSearch(internetUtils, map) {
            // Only evaluated until the edit preference state has been decided once
            if (editPreference.value == null) {
                showHideEditPreference(it)
            }
        }.cachedIn(viewModelScope)
    }

    /**
     * Null emissions are skipped, so the last known time is kept rather than cleared.
     */
    private fun loadInfoLastUpdatedTimeFlow() {
        viewModelScope.launch {
            searchListRepository.getInfoLastDisplayTimeFlow(infoKey).collectLatest {
                LoggerUtils.traceLog("getInfoLastDisplayTimeFlow>>>$it")
                it?.let {
                    infoLastDisplayTime = it
                }
            }
        }
    }

    /**
     * Progress is cleared even when the error has no message to show.
     */
    private fun handleError(response: DataState.Error) {
        setProgressState(false)
        response.message?.let { message ->
            setErrorMessage(message)
        }
    }

    fun searchRemoved() {
        _repository.removeItemFromMatches()
    }

    /**
     * Writes the current time only when no time is stored or the stored time is more than
     * 86,400,000 ms (24 hours) old. With a time stored one hour ago the difference is 3,600,000,
     * so it returns early. With one stored two days ago the difference is 172,800,000, so it
     * writes. A negative stored time is non-zero and at most 0, so it also returns early.
     */
    fun updateInfoLastUpdatedTime() {
        viewModelScope.launch {
            val currentTime = System.currentTimeMillis()
            val differenceInMillis = currentTime - (infoLastDisplayTime ?: 0L)
            // Skip when a stored time exists and it is not older than one day
            val isEarlyLastUpdated =
                (infoLastDisplayTime ?: 0L) != 0L
                        && ((infoLastDisplayTime ?: 0L) <= 0L || differenceInMillis <= 86400000L)
            if (isEarlyLastUpdated) {
                LoggerUtils.traceLog("updateInfoLastUpdatedTime>>>Already updated early")
                return@launch
            }
            searchListRepository.updateInfoLastDisplayTime(infoKey, currentTime)
            LoggerUtils.traceLog("updateInfoLastUpdatedTime>>>time : $currentTime")
        }
    }

    /**
     * Progress is cleared before the uri check, so a response without a uri ends loading but posts
     * no media. A missing thumbnail becomes an empty string.
     */
    private fun handleVideoResponse(response: PrepareVideoDto) {
        setProgressState(false)

        val uri = response.uri ?: return
        val videoId = ""
        val thumbnail = response.thumbnail ?: ""

        _media.value = MediaUiModel(
            videoId,
            thumbnail.validString(),
            uri
        )
    }

    /**
     * Stores the position before deciding, so a later onPendingPosition can replay it. Position 10
     * with no stored time gives true. Position 10 last shown one hour ago gives false. Position 60
     * gives false whatever the time.
     */
    private fun showHideEditPreference(position: Int) {
        pendingPosition = position
        viewModelScope.launch {
            val currentTime = System.currentTimeMillis()
            val difference = currentTime - (infoLastDisplayTime ?: 0L)
            // Shown for early positions when never displayed or last displayed over a day ago
            val isEarly = position < 50 && (
                    (infoLastDisplayTime == null || infoLastDisplayTime == 0L) ||
                            ((infoLastDisplayTime ?: 0L) > 0L && difference > 86400000L)
                    )
            _editPreference.value = isEarly
        }
    }

    /**
     * When offline or when the call fails, the existing star list is left as it is.
     */
    fun getStar(starIds: String?) {
        viewModelScope.launch {
            val star = starIds.validString()
            if (!internetUtils.checkForInternet()) {
                return@launch
            }
            when (val response = safeApiCall {
                searchListRepository.getStar(star)
            }) {
                is DataState.Success -> {
                    onStarSuccess(response.data)
                }
                else -> Unit
            }
        }
    }

    private suspend fun onStarSuccess(response: SearchStarResponse?) {
        stars.clear()
        stars.addAll(buildStarList(response))
    }

    /**
     * Each group with a non-empty name adds a header entry whose key and value are both that name,
     * with 1 as the third argument, and then its own key/value entries. A group with a null or
     * empty name adds only its entries.
     */
    private suspend fun buildStarList(star: SearchStarResponse?): ArrayList<CommonKeyValueModel> {
        val items = arrayListOf<CommonKeyValueModel>()
        star?.body?.forEach { searchStar ->
            searchStar.name?.let { item ->
                if (!item.isEmpty()) {
                    items.add(
                        CommonKeyValueModel(
                            item, item, 1
                        )
                    )
                }
            }
            searchStar.lists?.forEach {
                items.add(
                    CommonKeyValueModel(
                        it.key, it.value
                    )
                )
            }
        }
        return items
    }

    /**
     * Same grouping as buildStarList, with the header marked itemType 1. The "any" entry is put
     * first only when the response body has at least one group, so an empty or null body gives an
     * empty list.
     */
    private suspend fun buildCasteList(caste: SearchCasteResponse?): ArrayList<CommonKeyValueImageModel> {
        val items = arrayListOf<CommonKeyValueImageModel>()
        if ((caste?.body?.size ?: 0) > 0) {
            items.add(anyCaste())
        }
        caste?.body?.forEach { searchStar ->
            searchStar.name?.let { item ->
                if (!item.isEmpty()) {
                    items.add(
                        CommonKeyValueImageModel(
                            item, item, itemType = 1
                        )
                    )
                }
            }
            searchStar.lists?.forEach {
                items.add(
                    CommonKeyValueImageModel(
                        it.key, it.value
                    )
                )
            }
        }

        return items
    }

    /**
     * Shows a no-internet error before any progress state is set. The endpoint depends on isRoyal,
     * which is still false if the init coroutine has not finished.
     */
    private fun prepareVideo(hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            when (val response = safeApiCall {
                if (isRoyal) searchListRepository.prepareVideoRoyal(hashMap)
                else searchListRepository.prepareVideo(hashMap)
            }) {
                is DataState.Error -> {
                    handleError(response)
                }

                is DataState.Success -> {
                    handleVideoResponse(response.data)
                }
            }
        }
    }
}
