package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.profiledetail.CommunicationWithProfileDto
import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline
import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.ProfilesViewedDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileViewDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.StringHelper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProfileDetailViewModel(
    private val profileRepository: ProfileRepository,
    private val royalRepository: RoyalRepository,
    private val quaraNixRepository: QuaraNixRepository,
    private val dispatcher: CoroutineDispatcher,
    private val stringHelper: StringHelper
) : BaseViewModel() {

    private lateinit var profileDetailErrorLiveData: MutableLiveData<String>
    private lateinit var actionStateLiveData: MutableLiveData<Int>
    private lateinit var profileDetailLiveData: LiveData<Int>
    private lateinit var mutableLiveDataEnable: MutableLiveData<Int>
    private lateinit var liveDataStatus: LiveData<Int>
    private lateinit var similarProfilesLiveData: MutableLiveData<ArrayList<SimilarProfilesModel>>
    private lateinit var similarProfilesList: LiveData<ArrayList<SimilarProfilesModel>>
    private lateinit var livePrimaryDataGroup1: MutableLiveData<BasicDetailsUiModel>
    private lateinit var primaryDataGroup1: LiveData<BasicDetailsUiModel>

    private lateinit var livePrimaryDataGroup6: MutableLiveData<PersonalDetailsUiModel>
    private lateinit var livePrimaryDataGroup4: MutableLiveData<IxbeNorUiModel>
    private lateinit var mutableEducationLiveData: MutableLiveData<ArrayList<EducationTimeline>>
    private var errorMessageLiveData = MutableLiveData<String>()
    private val loadingStateLiveData: MutableLiveData<Boolean?> = MutableLiveData()
    private val locationMatchesLiveData = MutableLiveData<LocationMatchesUiModel>()
    /**
     * A read-only view of the same holder, so values set on locationMatchesLiveData appear here.
     */
    private val locationMatchesLiveData2: LiveData<LocationMatchesUiModel> = locationMatchesLiveData
    private var mutableContactLiveData = MutableLiveData<ContactViewStatusUiModel>()
    /**
     * Shares the holder above. Reassigning mutableContactLiveData would not update this view.
     */
    private var contactLiveData: LiveData<ContactViewStatusUiModel> = mutableContactLiveData

    private lateinit var mutableMediaUiGroupLiveData: MutableLiveData<ArrayList<CommonKeyValueImageModel>>
    private lateinit var mutableMediaUiGroupLiveData1: LiveData<ArrayList<CommonKeyValueImageModel>>
    private lateinit var mutableMediaUiSingleLiveData: MutableLiveData<MediaUiModelWrapper>
    private lateinit var mediaUiSingleLiveData: LiveData<MediaUiModelWrapper>
    private lateinit var mutableHoroscope: MutableLiveData<CommonKeyValueModel>
    private lateinit var horoscopeLiveData: LiveData<CommonKeyValueModel>
    private lateinit var mutableHoroscopeDetailsLiveData: MutableLiveData<MediaUiModel>
    private lateinit var horoscopeDetailsLiveData: LiveData<MediaUiModel>
    private lateinit var mutableCommunicationLiveData: MutableLiveData<ArrayList<CommunicationWithProfileDto.MessageModel>>
    private lateinit var communicationLiveData: LiveData<ArrayList<CommunicationWithProfileDto.MessageModel>>

    private lateinit var mutableProfilesListLiveData: MutableLiveData<ArrayList<ProfileUiModel>>
    private lateinit var profilesListLiveData: LiveData<ArrayList<ProfileUiModel>>
    private var profileDto: ProfileDto? = null
    private var profileId: String? = null
    private var profileName: String? = null
    private var profileName2: String? = null
    private var horoscopeCode: String? = null
    private var pendingLocation: String? = null
    private var contactViewsCount = 0
    private var mediaToken: String? = null
    private var isContactVisible = false
    private var contactRequested = false
    private var interestSentType = 0
    private var similarProfilesDto: SimilarProfilesDto? = null
    private var isBlocked = false
    private var isRefreshing = false
    private var horoscopeImage: String? = null
    private var fetchJob: Job? = null
    private var locationMatchesJob: Job? = null
    private var communicationJob: Job? = null

    /**
     * Active observers receive null from each holder below before the scope is cleared, so their
     * handlers must accept null.
     */
    override fun onCleared() {
        profileDto = null
        livePrimaryDataGroup6.value = null
        mutableContactLiveData.value = null
        profileDetailErrorLiveData.value = null
        actionStateLiveData.value = null
        mutableLiveDataEnable.value = null
        similarProfilesLiveData.value = null
        livePrimaryDataGroup1.value = null
        livePrimaryDataGroup6.value = null
        livePrimaryDataGroup4.value = null
        mutableEducationLiveData.value = null
        errorMessageLiveData.value = null
        loadingStateLiveData.value = null
        locationMatchesLiveData.value = null
        mutableMediaUiGroupLiveData.value = null
        mutableMediaUiSingleLiveData.value = null
        mutableHoroscope.value = null
        mutableHoroscopeDetailsLiveData.value = null
        mutableCommunicationLiveData.value = null
        mutableProfilesListLiveData.value = null

        profileDto = null
        profileId = null
        profileName = null
        profileName2 = null
        horoscopeCode = null
        similarProfilesDto = null
        fetchJob = null
        locationMatchesJob = null
        communicationJob = null
        super.onCleared()
    }

    /**
     * The count is stored even when no valid profile id is set. In that case no request is made.
     */
    fun requestContactViews(profileCount: Int) {
        contactViewsCount = profileCount
        if (isValidString(this.profileId)) {
            viewModelScope.launch {

                // Offline, only a message is shown and the loading state is never set.
                if (!internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    return@launch
                }
                setLoadingState(true)
                when (val loginResponse =
                    safeApiCall(ContactViewsFetchCoroutine(this@ProfileDetailViewModel))) {
                    is DataState.Success<*> -> {
                        // As in fetchProfile, a success payload that is not a ContactInfoDto
                        // throws on this cast.
                        onContactViewSuccess(loginResponse.data as ContactInfoDto)
                    }
                    is DataState.Error -> {
                        handleError2(loginResponse)
                    }
                }
            }
        }
    }

    /**
     * The id is stored before the launch, so later contact or video requests target it even when
     * this fetch stops offline or fails.
     */
    fun fetchProfile(profileId: String, isRandom: Boolean, showLoader: Boolean) {
        this.profileId = profileId
        viewModelScope.launch {
            val params: HashMap<String, String> = buildRequestParams()
            // The connectivity check comes before the progress state, so no loader is left showing
            // when offline.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))

                // Show the full error screen only when no profile has been loaded yet
                if (getProfileDto2() == null) {
                    setErrorUi(stringHelper.getString(R.string.error_msg_no_internet), true, 1)
                }
                return@launch
            }
            setProgressState(true)
            when (val loginResponse = safeApiCall(
                ProfileFetchCoroutine(
                    this@ProfileDetailViewModel,
                    params,
                    profileId,
                    isRandom
                )
            )) {
                is DataState.Success<*> -> {
                    // The success payload is cast directly, so a payload of another type throws
                    // here instead of reaching the error path.
                    loadProfileDetail(loginResponse.data as ProfileDto, showLoader)
                }
                is DataState.Error -> {
                    handleErrorState(loginResponse)
                }
            }
        }
    }

    /**
     * No-op until fetchProfile has set an id. The request carries only "profileId".
     */
    fun reloadProfileParams() {
        profileId?.let {
            val params = HashMap<String, String>().also { params ->
                params["profileId"] = it
            }
            prepareVideo(params)
        }
    }

    /**
     * Does nothing when not visible. Because of the await, exceptions from the request surface to
     * the suspended caller.
     */
    suspend fun fetchRecentCommunication(visible: Boolean) {
        if (visible) {
            // Runs on the IO dispatcher inside viewModelScope, so it is cancelled with the
            // ViewModel, and await() holds the caller until the result has been handled.
            viewModelScope.async(Dispatchers.IO) {
                if (!internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    return@async
                }
                when (val res =
                    safeApiCall(RecentCommunicationCoroutine(this@ProfileDetailViewModel))) {
                    is DataState.Success<*> -> {
                        handleRecentCommunication(res.data as CommunicationWithProfileDto)
                    }
                    is DataState.Error -> {
                        onBlockError(res)
                    }
                }
            }.await()
        }
    }

    /**
     * "uploaded" with a document file gives "uploaded_doc", with an image gives "uploaded", and
     * with any other file gives "". Any other primaryHoroscope value is returned as it stands.
     */
    fun getHoroscopeStatus(): String {
        val religiousDetails = profileDto?.profileDetails?.religiousDetails
        // This default survives only for an uploaded image.
        var status = "uploaded"

        // An uploaded horoscope is reported by its file type; unknown types give an empty status
        if (religiousDetails?.primaryHoroscope == "uploaded") {
            if (checkIfDocument(validString(religiousDetails?.horoscope))) {
                status = "uploaded_doc"
            } else if (!checkIfImage(validString(religiousDetails?.horoscope))) {
                status = ""
            }
        } else {
            status = validString(religiousDetails?.primaryHoroscope)
        }
        return status
    }

    /**
     * A null blocked status, including no loaded profile, counts as not blocked and gives the
     * block text.
     */
    fun getBlockButtonText() = if (profileDto?.profileBlockedStatus == true) {
        stringHelper.getString(R.string.txt_unblock_decription)
    } else {
        stringHelper.getString(R.string.txt_block_decription)
    }

    private fun setErrorUiFailure(response: DataState.Error) {
        // setValue must be called on the main thread. The response is not read, only the action
        // code is sent.
        actionStateLiveData.value = 15
    }

    private fun onProfileViewed(model: ProfileViewDto) {

    }

    /**
     * A profile without a package name yields "".
     */
    private fun getPackageName(dto: ProfileDto) = dto.profileDetails?.packageName ?: ""

    private fun resetProfileUiModels() {
        // postValue allows calls from any thread. Observers get an empty list, not null.
        mutableProfilesListLiveData.postValue(arrayListOf())
    }

    private fun setErrorUiUnavailable(response: DataState.Error) {
        // Same rule as above: main thread only, and only the action code reaches observers.
        actionStateLiveData.value = 25
    }

    /**
     * Fire-and-forget: both outcomes are discarded and nothing is shown to the user.
     */
    private fun recordProfilesViewed(dto: ProfilesViewedDto) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = safeApiCall(
                SuggestedProfileSuccessCoroutine(
                    dto,
                    this@ProfileDetailViewModel
                )
            )) {
                is DataState.Success<*> -> {}
                is DataState.Error -> {}
            }
        }
    }

}
