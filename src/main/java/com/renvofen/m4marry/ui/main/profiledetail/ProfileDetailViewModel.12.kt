package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.StringHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileDetailViewModel @Inject constructor(
    val profileRepository: ProfileRepository,
    val royalRepository: RoyalRepository,
    val quaraNixRepository: QuaraNixRepository,
    private val coroutineScope: CoroutineDispatcher,
    val stringHelper: StringHelper
) : BaseViewModel() {

    var profileName2 = ""
    var mediaToken = ""
    var profileDto: ProfileDto? = null
        private set
    var previewUrl: String? = null
    private var horoscopeImage = ""
    var horoscopeCode: String? = null
    var pendingCode: Int? = null
    var referenceId: String? = null
    var totalPages = 0
        private set
    var similarProfilesDto: SimilarProfilesDto? = null
        private set

    var mediaLiveData2: LiveData<MediaUiModel> = MutableLiveData()
        private set

    private var countLiveData: LiveData<Int>? = null

    private var _similarProfiles = MutableLiveData<ArrayList<SimilarProfilesModel>>()

    /**
     * Observers see whatever _similarProfiles held at construction, so values must be posted to
     * that instance rather than replacing the field.
     */
    var similarProfiles2: LiveData<ArrayList<SimilarProfilesModel>> = _similarProfiles
        private set
    var isDisabled = false
    var isBusy = false
    var similarProfilesJob: Job? = null
    private val _loadingStateData = MutableLiveData<Boolean>()
    var respondJob: Job? = null
    var communicationJob: Job? = null
    var isVideoDownloading = false
    private var isRefreshing = false
    var currentPage = 0
    /**
     * The private setter stops the reference being swapped, but callers can still change the flag
     * through compareAndSet or set.
     */
    var isRequestInProgress = AtomicBoolean(false)
        private set
    var isVideoInProgress = AtomicBoolean(false)
        private set
    var busyFlag = AtomicBoolean(false)
        private set

    fun respondRoyalMatch(action: String) {
        viewModelScope.launch {
            // A null profileId2 becomes an empty string and is sent as is, since nothing checks it
            // here.
            val currentPid = profileId2.orEmpty()
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
                return@launch
            }
            // Progress is only shown once the connection check passes, so the offline path never
            // turns it on.
            setProgressState(true)
            // DataState variants other than Success and Error are ignored.
            when (val result = safeApiCall { performRoyalMatchResponse(currentPid, action) }) {
                is DataState.Success -> onPremiumResponse(result.data)
                is DataState.Error   -> showLocationError(result)
                else -> Unit
            }
        }
    }

    fun markRefreshPending() {
        isRefreshing = true
    }

    fun prepareMedia() {
        viewModelScope.launch {
            val internetState = internetUtils.checkForInternet()
            // Loading is cleared before the error, so an indicator left on by an earlier call does
            // not stay visible.
            if (!internetState) {
                setLoadingState(false)
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            // An invalid id returns silently, with no error message and no change to the loading
            // state.
            if (!isValidString(profileId2)) return@launch
            setLoadingState(true)
            when (val result =
                safeApiCall {
                    profileRepository.prepareMediaProtection(true, profileId2)
                }) {
                is DataState.Success -> handlePrepareMedia(result.data)
                is DataState.Error -> showLocationMatchesError(result)
                else -> Unit
            }
        }
    }

    /**
     * False when any part of the chain is null.
     */
    fun hasVideos(): Boolean =
        profileDto?.profileDetails?.videos?.hasvideos == true
}
