/*
 * Backs the match watch listing screen. It hands out paged match lists from the repository, cached
 * in viewModelScope, and decides whether to show an edit-preference prompt. That decision uses the
 * list size, the royale account flag and a per-key timestamp, so the prompt appears at most once a
 * day. It also fetches a profile video and builds an email trust badge from the locally stored
 * profile. internetUtils and stringHelper are lateinit, so they must be assigned before the
 * paging, video or badge methods run. isRoyale is only set once loadProfileDetails has read the
 * account type, and the prompt and video paths read it.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.SearchFacetsFilterCounts
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.MatchWatchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.HashMap

class MatchWatchViewModel(
    override val repository: MatchWatchRepository
) : BaseViewModel() {
    /**
     * Stays 1 until the init coroutine replaces it with the repository value, so isUserTypeOne can
     * report true before that finishes.
     */
    private var userType: Int = 1
    val isUserTypeOne : Boolean
    get() = userType == 1
    /**
     * The getter turns null into true, so this reads as verified until loadProfileDetails assigns
     * the profile's value.
     */
    var emailVerified: Boolean? = null
        get() = field ?: true

    val trustBadgeCode = MutableLiveData<Int>()
    val progressVisible = MutableLiveData<Boolean>(true)
    private val mutableMedia = MutableLiveData<MediaUiModel>()
    val media: LiveData<MediaUiModel> get() = mutableMedia
    var trustBadge: TrustBadgeModel? = null
    var profileId: String? = null
    var isRoyale = false
    /**
     * Epoch millis of the last prompt display; null or 0 is treated as never shown.
     */
    private var infoLastDisplayTime: Long? = null
    var matchWatchKey: String? = null

    private val editPreferenceMutable = MutableLiveData<Boolean>()
    val editPreferenceVisible: LiveData<Boolean> = editPreferenceMutable
    /**
     * The match count last passed to showHideEditPreference, kept so refreshEditPreference can
     * re-run the check with it.
     */
    private var lastPosition: Int? = null

    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper

    init {
        viewModelScope.launch {
            userType = repository.userType()
        }
    }

    /**
     * Matches "male" or "m" ignoring case; anything else, including an empty value, counts as not
     * male, so getPronoun gives the "her" string.
     */
    private fun isMale(gender: String): Boolean {
        val v = gender.validString()
        return v.lowercase() == "male" || v.lowercase() == "m"
    }

    private fun showError(error: DataState.Error) {
        setProgressState(false)
        error.message?.let { setErrorMessage(it) }
    }

    /**
     * Publishes media only when the uri is present; a missing thumbnail becomes an empty string.
     */
    private fun showVideo(video: PrepareVideoDto) {
        setProgressState(false)
        video.uri?.let {
            mutableMedia.value = MediaUiModel(
                "", (video.thumbnail ?: "").validString(),
                it
            )
        }
    }

    /**
     * Example: a size of 30 on a non-royale account with no stored time gives true. A display two
     * hours ago gives false, and so does any size of 50 or more.
     */
    private fun showHideEditPreference(matchWatchSize: Int) {
        this.lastPosition = matchWatchSize
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val timeElapsedSinceLastDisplay: Long = now - (infoLastDisplayTime ?: 0L)
            // shown again only after one day (86400000 ms) has passed since the last display
            editPreferenceMutable.value =
                matchWatchSize < 50 && !isRoyale
                        && ((infoLastDisplayTime ?: 0L) == 0L || (infoLastDisplayTime
                    ?: 0L) > 0 && timeElapsedSinceLastDisplay > 86400000L)
        }
    }

    /**
     * The date filter is sent only when it is given; otherwise the query map stays empty.
     */
    fun getMatchWatchHistory(date: String?): Flow<PagingData<MatchesItem>> {
        val queryMap: HashMap<String, String> = HashMap<String, String>()
        if (date != null) {
            queryMap.put("date", date)
        }
        return repository.getMatchWatchHistory(internetUtils, queryMap).cachedIn(viewModelScope)
    }

    fun getFilterCounts(): MutableLiveData<SearchFacetsFilterCounts?> {
        return repository.filterCountsFlow
    }

    /**
     * Reads the stored time at once, then subscribes so that later writes update it.
     */
    fun refreshInfoLastDisplayTime() {
        infoLastDisplayTime = repository.getInfoLastDisplayTime("matchwatch-$matchWatchKey")
        loadInfoLastUpdatedTime()
    }

    private fun loadInfoLastUpdatedTime() {
        viewModelScope.launch {
            // collectLatest never returns, so this coroutine lives as long as the ViewModel; a
            // null emission keeps the previous value. Each call starts another collector.
            repository.getInfoLastDisplayTimeFlow("matchwatch-$matchWatchKey").collectLatest { ims ->
                LoggerUtils.traceLog("getInfoLastDisplayTimeFlow>>>$ims")
                ims?.let { infoLastDisplayTime = it }
            }
        }
    }

    /**
     * Uses the same never-shown-or-older-than-a-day test as showHideEditPreference. The stored
     * time therefore moves forward only when the prompt was due, and a second call within the day
     * leaves it alone.
     */
    fun updateInfoLastUpdatedTime() {
        viewModelScope.launch {
            val now = System.currentTimeMillis()

            val timeElapsedSinceLastDisplay: Long = now - (infoLastDisplayTime ?: 0L)
            if ((infoLastDisplayTime ?: 0L) == 0L || (infoLastDisplayTime ?: 0L) > 0L && timeElapsedSinceLastDisplay > 86400000L) {
                repository.updateInfoLastDisplayTime("matchwatch-$matchWatchKey", now)
                LoggerUtils.traceLog("updateInfoLastUpdatedTime>>>time : $now")
            } else {
                LoggerUtils.traceLog("updateInfoLastUpdatedTime>>>Already updated early")
            }
        }
    }

    /**
     * When offline, no progress is shown; only the no-internet message is posted.
     */
    private fun requestPrepareVideo(queryMap: HashMap<String, String>) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                // The royal or standard endpoint is picked from isRoyale at request time.
                val result = safeApiCall {
                    if (isRoyale) {
                        repository.prepareVideoRoyal(queryMap)
                    } else {
                        repository.prepareVideo(queryMap)
                    }
                }
                when (result) {
                    is DataState.Success -> {
                        result.data?.let { showVideo(it) }
                    }
                    is DataState.Error -> {
                        showError(result)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
        }
    }

    /**
     * Does nothing while profileId is null.
     */
    fun prepareVideoForProfile() {
        profileId?.let {
            val queryMap = HashMap<String, String>()
            queryMap.put("profileId", it)
            requestPrepareVideo(queryMap)
        }
    }

    /**
     * Code 996 is the same code postDefaultTrustBadgeCode posts. The email counts as verified only
     * when the stored flag equals "yes" in any case. The summary claims everything is verified
     * only when an email is also present; otherwise it reads "1 " plus the yet-to-verify text.
     */
    private fun buildTrustBadge(myProfileEntity: MyProfileEntity): TrustBadgeModel {
        val verified = (myProfileEntity.emailVerified ?: "").lowercase() == "yes"
        return TrustBadgeModel(
            996, verified,
            (if (verified) {
                stringHelper.getString(R.string.txt_verified)
            } else stringHelper.getString(R.string.txt_not_verified)),
            stringHelper.getString(R.string.txt_email),
            (if (verified && notNullNorEmpty(myProfileEntity.email)) {
                stringHelper.getString(R.string.text_all_items_are_verified)
            } else "1 " + stringHelper.getString(R.string.text_items_yet_to_verify)),
            false, false, (myProfileEntity.email ?: "")
        )
    }

    /**
     * collect keeps running, so every later profile emission rebuilds the badge. An empty list
     * leaves the progress indicator visible.
     */
    fun loadProfileDetails() {
        viewModelScope.launch {
            val accountType = repository.getAccountType()
            // Any account type ending in "royale", ignoring case, counts as royale.
            isRoyale = accountType.endsWith("royale", true)
            repository.getMyProfileFlow().collect { list ->
                if (list.isNotEmpty()) {
                    println("My profile>>>>> $list")
                    println("My profile>>>>> ${list.size}")
                    emailVerified = list[0].emailVerified?.lowercase() == "yes"
                    trustBadge = buildTrustBadge(list[0])
                    progressVisible.postValue(false)
                }
            }
        }
    }

    fun postDefaultTrustBadgeCode() {
        trustBadgeCode.value = 996
    }

    fun refreshEditPreference() {
        lastPosition?.let {
            showHideEditPreference(it)
        }
    }

    fun getPronoun(gender: String): String {
        return if (isMale(gender)) stringHelper.getString(R.string.txt_him) else stringHelper.getString(
            R.string.txt_her
        )
    }

    fun loadMyProfileInBackground() {
        viewModelScope.launch {
            repository.loadMyProfile()
        }
    }

    /**
     * Writes the filter flags into the caller's map in place. False or null only skips adding a
     * key and never removes one already present.
     */
    fun getMatchWatch(
        contacted: Boolean?,
        visited: Boolean?,
        queryMap: HashMap<String, String>
    ): Flow<PagingData<MatchesItem>> {
        if (contacted == true) {
            queryMap.put("filterContacted", "yes")
        }
        if (visited == true) {
            queryMap.put("filterVisited", "yes")
        }
        return repository.getMatchWatch(
            internetUtils, queryMap
        ) { matchWatchSize ->
            if (editPreferenceVisible.value == null) {
                showHideEditPreference(matchWatchSize)
            }
        }.cachedIn(viewModelScope)
    }

    /**
     * Removal by list position is left entirely to the repository.
     */
    fun removeItem(position : Int) {
        repository.removeItemFromMatchWatch(position)
    }
}
