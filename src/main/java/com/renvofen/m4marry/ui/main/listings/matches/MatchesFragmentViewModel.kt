/*
 * Holds the state behind the matches listing tabs and builds their paged queries through
 * MatchesRepository, caching each stream in the view model's scope. matches and locationMatches
 * write filter values into a parameter map before asking the repository for pages. The
 * repository's page callback feeds the rule that decides whether the edit-preference prompt shows.
 * That rule depends on a last-display time read from storage and then kept current by a flow. A
 * separate path prepares a protected profile video and publishes it through media.
 */
package com.renvofen.m4marry.ui.main.listings.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.MatchesRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.StringHelper
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import residential.ResidentialItem

class MatchesFragmentViewModel(
    val matchesRepository: MatchesRepository,
    private val dataStoreHelper: DataStoreHelper,
    val internetUtils: InternetUtils,
    val stringHelper: StringHelper
    ) : BaseViewModel() {
    var userId:String = ""
    val profileKey:String = ""
    var matchType:String = ""
    var residentialStatusFilter:String = ""
    var matchFilter:String = ""
    val filterParams: HashMap<String, String> = HashMap()
    /**
     * Turned on and off around video preparation; showError and showVideo both clear it.
     */
    val progressState: MutableLiveData<Boolean?> = MutableLiveData(false)
    var isRoyal: Boolean = false
    var selectedProfileId: String? = null
    /**
     * True only while pageNumber is 1. The init block replaces pageNumber with the repository's
     * user type, so this depends on that value.
     */
    val isFirstPage: Boolean
        get() = pageNumber == 1
    private var pageNumber:Int = 1
    val residentialItems: HashMap<String, HashMap<String, ResidentialItem>> = hashMapOf()
    val matchesLoaded: MutableLiveData<Boolean?> = MutableLiveData(null)
    val residentialLoaded: MutableLiveData<Boolean?> = MutableLiveData(null)
    /**
     * Stays null until loadInfoLastDisplayTime runs. A null or zero value is treated as "never
     * shown" by both time checks below.
     */
    private var infoLastDisplayTime:Long? = null
    /**
     * Remembers the last position given to showHideEditPreference, so showPreferenceIfSet can run
     * the check again later.
     */
    private var preferenceCount:Int? = null
    private val _media = MutableLiveData<MediaUiModel>()
    val media: LiveData<MediaUiModel> get() = _media
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading
    val filterCounts: HashMap<String, Int> = hashMapOf()

    /**
     * Posted by the pager's refine button with the member's royal flag; the star matches tab opens
     * its filter sheet from it.
     */
    private val refineEvent = MutableLiveData<Boolean>()
    fun refineClicked(): MutableLiveData<Boolean> = refineEvent

    /**
     * Set when the partner preferences were edited; the resumed tab clears it and reloads.
     */
    val resetState = MutableLiveData<Boolean?>()
    fun preferencesUpdated(): MutableLiveData<Boolean?> = resetState

    init {
        // Runs asynchronously, so isRoyal reads false until this coroutine has finished. Calls to
        // matches made before then add hasMatchingStars.
        viewModelScope.launch {
            // The account type is lowercased before the suffix check, so "Royale" and "ROYALE"
            // both count.
            isRoyal =
                matchesRepository.getAccountType().lowercase().endsWith("royale")
            pageNumber = matchesRepository.userType()
        }
    }

    fun removeLocationMatch() {
        matchesRepository.removeItemFromLocationMatches()
    }

    fun removeMatch() {
        matchesRepository.removeItemFromMatches()
    }

    fun removeRecommended() {
        matchesRepository.removeItemFromRecommended()
    }

    fun filterCountsFlow() = matchesRepository.getFilterCountsFlow()

    fun residentialStatusFlow() = matchesRepository.getResidentialStatusFlow()

    fun updateInfoLastUpdatedTime() {
        viewModelScope.launch {
            val currentTime = System.currentTimeMillis()
            // Counts as elapsed time since epoch when no time is stored yet. The zero checks below
            // make that case go through.
            val timeDiff = currentTime - (infoLastDisplayTime ?: 0L)
            // Skips the write only when a nonzero time is stored and either that time is negative
            // or less than a day has passed. The day is 1000*60*60*24 = 86,400,000 ms. For
            // example, a time stored 2 hours ago skips, and one stored 25 hours ago is rewritten.
            if ((infoLastDisplayTime ?: 0L) != 0L && ((infoLastDisplayTime ?: 0L) <= 0L || (timeDiff <= (1000*60*60*24)))) {
                LoggerUtils.traceLog("updateInfoLastUpdatedTime>>>Already updated early")
                return@launch
            }
            matchesRepository.updateInfoLastDisplayTime(
                "$userId-$profileKey", currentTime)
            LoggerUtils.traceLog("updateInfoLastUpdatedTime>>>time : $currentTime")
        }
    }

    private fun showError(error: DataState.Error) {
        setProgressState(false)
        error.message?.let { msg ->
            setErrorMessage(msg)
        }
    }

    private fun showVideo(dto: PrepareVideoDto) {
        setProgressState(false)
        // No video is published when the uri is null. A null thumbnail becomes an empty string
        // before validString is applied.
        dto.uri?.let { videoUrl ->
            _media.value = MediaUiModel(
                "",
                validString(dto.thumbnail ?: ""),
                videoUrl
            )
        }
    }

    private fun showHideEditPreference(position: Int) {
        preferenceCount = position
        viewModelScope.launch {
            val currentTime = System.currentTimeMillis()
            val timeDiff = currentTime - (infoLastDisplayTime ?: 0L)
            // Shows the prompt only below position 50, for allowed tab types, and when the info
            // was never shown or was last shown more than a day ago. For example, position 12 with
            // no stored time gives true, and position 60 always gives false.
            _loading.value = position < 50 && isMatchesTypeAllowed() &&
                    (
                        (infoLastDisplayTime ?: 0) == 0L ||
                            ((infoLastDisplayTime ?: 0) > 0 && (timeDiff > (1000*60*60*24)))
                    )
        }
    }

    private fun isMatchesTypeAllowed(): Boolean {
        // Royal members never qualify. Otherwise, matchType must equal one of three localized tab
        // titles.
        return isRoyal.not() && (matchType == stringHelper.getString(
            R.string.mutual_matches
        )
                || matchType == stringHelper.getString(R.string.star_matches)
                || matchType == stringHelper.getString(
            R.string.matching_members
        ))
    }

    fun recommendedProfiles(newListingFeatureEnabled: Boolean) =
        matchesRepository.getRecommendedProfiles(internetUtils, matchType, newListingFeatureEnabled)
            .cachedIn(viewModelScope)

    fun matches(params: HashMap<String, String>) =
        params.apply {
            if (isRoyal.not()) {
                put("hasMatchingStars", "true")
            }
            if(residentialStatusFilter.isNotEmpty()) {
                put("residentialStatusMultiple", residentialStatusFilter)
            } else {
                remove("residentialStatusMultiple")
            }
        }
        .let {
            matchesRepository.getMatches(internetUtils, it, userId, matchFilter) {
                // The repository passes an Int here, which shadows the params map. The check runs
                // only while loading has never been set, so only the first report decides the
                // prompt.
                if (loading.value == null) showHideEditPreference(it)
            }
        }.cachedIn(viewModelScope)

    fun locationMatches(profileId: String, locationId: String) =
        filterParams.apply {
            put("profileId", profileId)
            // An empty locationId or "0" falls back to the stored country. For example, locationId
            // "0" sends countryId and no locationId.
            if (locationId.isEmpty() || locationId == "0") {
                val countryCode = dataStoreHelper.getStoredString(
                    "country_living_in")
                remove("locationId")
                put("countryId", countryCode)
            } else {
                remove("countryId")
                put("locationId", locationId)
            }
            put("limit", "12")
        }
            .let {
                matchesRepository.getLocationMatches(internetUtils, it)
            }.cachedIn(viewModelScope)

    private fun loadInfoLastUpdatedTimeFlow() {
        viewModelScope.launch {
            matchesRepository.getInfoLastDisplayTimeFlow("$userId-$profileKey")
                .collectLatest { time ->
                LoggerUtils.traceLog("getInfoLastDisplayTimeFlow>>>$time")
                // Null emissions are ignored, so a stored time is never cleared back to null by
                // the flow.
                time?.let {
                    infoLastDisplayTime = it
                }
            }
        }
    }

    fun getPronoun(gender: String): String {
        return if (isMale(gender)) {
            stringHelper.getString(R.string.txt_him)
        } else {
            stringHelper.getString(R.string.txt_her)
        }
    }

    /**
     * Compares the validated gender in lower case against "male" and "m". Any other value,
     * including unknown ones, gets the "her" pronoun.
     */
    private fun isMale(gender: String) = validString(gender)
        .lowercase(Locale.ROOT) == "male" || validString(gender).lowercase(Locale.ROOT) == "m"

    private fun prepareVideo(params: HashMap<String, String>) {
        viewModelScope.launch {
            // Reports no connection and stops before the progress indicator is turned on.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(
                    stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            val result = safeApiCall {
                // Royal members use a separate repository call with the same parameters.
                if (isRoyal) {
                    matchesRepository.prepareVideoRoyal(params)
                } else {
                    matchesRepository.prepareVideo(params)
                }
            }
            when (result) {
                is DataState.Success -> result.data?.let { showVideo(it) } ?: setProgressState(false)
                is DataState.Error -> showError(result)
                else -> {
                    //Nothing to do here
                }
            }
        }
    }

    fun prepareVideoForProfile() {
        // Does nothing when no profile has been selected.
        selectedProfileId?.let {
            prepareVideo(hashMapOf("profileId" to it))
        }
    }

    fun showPreferenceIfSet() {
        preferenceCount?.let {
            showHideEditPreference(it)
        }
    }

    fun loadInfoLastDisplayTime() {
        // Reads the stored time once right away so the checks have a value at once. The flow
        // started next keeps it updated.
        infoLastDisplayTime =
            matchesRepository.getInfoLastDisplayTime("$userId-$profileKey")
        loadInfoLastUpdatedTimeFlow()
    }

    /**
     * Gives the base class MatchesRepository as its repository.
     */
    override val repository: BaseRepository get() = matchesRepository
}
