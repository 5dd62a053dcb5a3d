package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline
import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.quaranix.UpcomingMeetingResponse
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Screen state for one profile's detail view. Network actions run in viewModelScope and report
 * results through LiveData fields.
 */
class ProfileDetailViewModel(
    val profileRepository: ProfileRepository,
    private val royalRepository: RoyalRepository,
    private val quaraNixRepository: QuaraNixRepository,
    private val ioDispatcher: CoroutineDispatcher,
    val stringHelper: StringHelper
) : BaseViewModel() {

    private var profileDto: ProfileDto? = null
    private var currentProfileId: String? = null
    private var profileName: String? = null
    private var profileSource: String? = null
    private var isProfileLoaded = false
    private var isSimilarProfilesLoaded = false
    private var similarProfilesDto: SimilarProfilesDto? = null
    private var currentPage = 0
    private var totalPages = 0
    private var profileDetailJob: Job? = null
    private var similarProfilesJob: Job? = null
    private var profileViewJob: Job? = null
    private var pendingAction: String? = null

    private val loadingState = MutableLiveData<Boolean>()
    private val locationMatchesStateLiveData = MutableLiveData<LocationMatchesUiModel>()

    private lateinit var messageLiveData: LiveData<String>
    private lateinit var actionLiveData: LiveData<Int>
    /**
     * Lateinit fields. Each must be assigned before first use, or access throws
     * UninitializedPropertyAccessException. For example, blockProfile writes actionStateLiveData
     * on success.
     */
    private lateinit var actionStateLiveData: MutableLiveData<Int>
    private lateinit var countStateLiveData: MutableLiveData<Int>
    private lateinit var countLiveData: LiveData<Int>
    private lateinit var similarProfilesStateLiveData: MutableLiveData<ArrayList<SimilarProfilesModel>>
    private lateinit var similarProfilesLiveData: LiveData<ArrayList<SimilarProfilesModel>>
    private lateinit var basicDetailsStateLiveData: MutableLiveData<BasicDetailsUiModel>
    private lateinit var basicDetailsLiveData: LiveData<BasicDetailsUiModel>
    private lateinit var personalDetailsStateLiveData: MutableLiveData<PersonalDetailsUiModel>
    private lateinit var personalDetailsLiveData: LiveData<PersonalDetailsUiModel>
    private lateinit var ixbeNorStateLiveData: MutableLiveData<IxbeNorUiModel>
    private lateinit var ixbeNorLiveData: LiveData<IxbeNorUiModel>
    private lateinit var educationTimelineStateLiveData: MutableLiveData<ArrayList<EducationTimeline>>
    private lateinit var educationTimelineLiveData: LiveData<ArrayList<EducationTimeline>>
    private lateinit var errorMessage2: MutableLiveData<String>
    private lateinit var errorMessage2LiveData: LiveData<String>
    private lateinit var profilesLiveData: LiveData<ArrayList<ProfileUiModel>>
    private lateinit var upcomingMeetingStateLiveData: MutableLiveData<UpcomingMeetingResponse>

    private var profilePosition = 0
    private var viewSource: String? = null
    private var pendingMessage: String? = null

    private var isDisabled = false
    private var isBusy = false
    private var isVideoDownloading = false
    private var pendingCode: Int? = null
    private lateinit var busyFlag: AtomicBoolean
    private lateinit var loadingFlag: AtomicBoolean
    private lateinit var refreshFlag: AtomicBoolean


    private fun prepareVideo(param: HashMap<String, String>) {
        viewModelScope.launch{
            // Offline means an error message and return before setLoading(true), so no loading
            // state is shown and no request is made.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setLoading(true)

            val result = safeApiCall {
                profileRepository.prepareVideo(param)
            }

            // Only Success and Error take action here. Any other DataState falls through to the
            // empty else with no effect.
            when (result) {
                is DataState.Success -> {
                    handlePrepareVideo(result.data)
                }
                is DataState.Error -> {
                    showMediaPreparationError(result)
                }
                else -> {}
            }
        }
    }


    private fun requestPremiumField(requestDataMap: HashMap<String, String>, type: Int, msgId: Int) {
        viewModelScope.launch {
            if(!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setLoading(true)

            when (val result = safeApiCall {
                profileRepository.requestPremiumField(requestDataMap)
            }) {
                is DataState.Success -> {
                    // Tracked only when the request map carries "profileId". The media response is
                    // handled either way.
                    requestDataMap["profileId"]?.let { LensTracker.trackCommunicationEvent(this,"Requested Premium Fields", profileId = it) }
                    // type and msgId are passed through unchanged so the response handler can tell
                    // which premium field request this was.
                    handleMediaResponse(result.data, type, msgId)
                }
                is DataState.Error -> {
                    showProfileUpdateError(result)
                }
                else -> {}
            }
        }
    }


    // Errors of the communication-with-profile request are ignored.
    private fun onCommunicationWithProfileError(error: DataState.Error) {}

    // Errors of this post request are ignored.
    private fun onPostResponseError(error: DataState.Error) {}

    /**
     * Suspend function, so it can only be called from a coroutine or another suspend function.
     */
    private suspend fun getPackageName(): String {
        return profileRepository.getPackageName()
    }

    private fun setLoading(isLoading: Boolean) {
        // Uses setValue, so this must run on the main thread. The viewModelScope launches here run
        // on the main dispatcher, so calling it from them is allowed.
        loadingState.value = isLoading
    }

    private fun blockProfile(requestDataMap: HashMap<String, String>) {
        viewModelScope.launch {
            if(!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setLoading(true)

            when (val blockProfileResult = safeApiCall {
                profileRepository.blockProfile(requestDataMap)
            }) {
                is DataState.Success -> {
                    val action = requestDataMap["action"]
                    val profileId = requestDataMap["profileId"]

                    if(action != null) {
                        if(action == "block") {
                            // Any non-null action other than "block" is treated as an unblock. A
                            // null action sets no action state, but the post response below is
                            // still handled.
                            actionStateLiveData.value = 21
                            // The event is only tracked when "profileId" is present in the map.
                            // The action state above is set regardless.
                            profileId?.let {
                                LensTracker.trackCommunicationEvent(this, "Blocked Profile", profileId = it)
                            }
                        } else {
                            actionStateLiveData.value = 22
                            profileId?.let {
                                LensTracker.trackCommunicationEvent(this, "Unblocked Profile", profileId = it)
                            }
                        }
                    }

                    handlePostResponse(blockProfileResult.data)
                }
                is DataState.Error -> {
                    showProfileError(blockProfileResult)
                }
                else -> {}
            }
        }
    }

    private fun rightMatch(param: HashMap<String, String>) {
        viewModelScope.launch {
            if(!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setLoading(true)

            when (val result = safeApiCall {
                profileRepository.rightMatch(param)
            }) {
                is DataState.Success -> {
                    onRightMatchSuccess(result.data)
                }
                is DataState.Error -> {
                    onRightMatchError(result)
                }
                else -> {}
            }
        }
    }

    private fun deleteProfile(){
        viewModelScope.launch {
            // Unlike the other actions, this one has no connectivity check or loading state. A
            // null id makes the whole call a no-op.
            val profileId = getProfileId()

            profileId?.let {
                profileRepository.deleteProfileWithId(it)
            }
        }
    }
}
