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
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileViewDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.models.quaranix.UpcomingMeetingResponse
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * State for one profile detail screen. Each mutable holder is kept private and handed out through
 * a read-only LiveData view, and screen actions reach observers as integer codes on actionData.
 */
class ProfileDetailViewModel(
    private val profileRepository: ProfileRepository,
    private val royalRepository: RoyalRepository,
    private val quaraNixRepository: QuaraNixRepository,
    private val dependency: CoroutineDispatcher,
    private val internetUtils: InternetUtils,
    private val stringHelper: StringHelper
) : BaseViewModel() {

    /**
     * Null until a profile is held; the accessors below return false, 0 or null while it is
     * absent.
     */
    private var profileDto: ProfileDto? = null
    private var profileId: String? = null
    private var profileName: String? = null
    private var horoscopeCode: String? = null
    private var isBlocked = false
    private var contactRequested = false
    private var isContactVisible = false
    private var isRefreshing = false
    private var similarProfilesDto: SimilarProfilesDto? = null
    private var pageSize = 0
    private var fetchJob: Job? = null
    private var locationMatchesJob: Job? = null
    private var communicationJob: Job? = null
    private var isDisabled = false
    private var isBusy = false

    private var profileTitleData = MutableLiveData("")
    private var profileIdLive: LiveData<String> = profileTitleData
    private var actionData = MutableLiveData<Int>()
    private var actionLiveData: LiveData<Int> = actionData
    /**
     * Starts at -1, so observers see -1 until updateCount sets a count; zero replaces it like any
     * other count.
     */
    private var mutableCount = MutableLiveData<Int>(-1)
    private var countLiveData: LiveData<Int> = mutableCount
    private var similarProfiles2 = MutableLiveData<ArrayList<SimilarProfilesModel>>()
    private var similarProfilesLiveData: LiveData<ArrayList<SimilarProfilesModel>> = similarProfiles2
    private var basicDetails2 = MutableLiveData<BasicDetailsUiModel>()
    private var basicDetailsData: LiveData<BasicDetailsUiModel> = basicDetails2
    private var personalDetails2: LiveData<PersonalDetailsUiModel> = MutableLiveData()
    private var ixbeNorLiveData: LiveData<IxbeNorUiModel> = MutableLiveData()
    private var educationTimeline2: LiveData<ArrayList<EducationTimeline>> = MutableLiveData()
    private var profileHeadlineLive: LiveData<String> = MutableLiveData()
    /**
     * Loading is reported as true from construction.
     */
    private val loadingState = MutableLiveData(true)
    private val loadingLiveData: LiveData<Boolean> = loadingState
    private val locationMatchesData: LiveData<LocationMatchesUiModel> = MutableLiveData()
    private var contactViewStatusData: LiveData<ContactViewStatusUiModel> = MutableLiveData()
    private var commonKeyValueImagesData: LiveData<ArrayList<CommonKeyValueImageModel>> = MutableLiveData()
    private var mediaLiveData: LiveData<MediaUiModelWrapper> = MutableLiveData()
    private var commonKeyValueData: LiveData<CommonKeyValueModel> = MutableLiveData()
    private var communicationMessagesData: LiveData<ArrayList<CommunicationWithProfileDto.MessageModel>> =
        MutableLiveData()
    private var profileListLiveData: LiveData<ArrayList<ProfileUiModel>> = MutableLiveData()
    private var interestSentType = 0
    private var mediaToken: String? = null
    private var horoscopeImage: String? = null
    private var upcomingMeeting = MutableLiveData<UpcomingMeetingResponse>()
    private var currentProfileName: String? = null

    fun updateCount(count: Int) {
        // Assigning value must happen on the main thread; LiveData.setValue throws otherwise.
        mutableCount.value = count
    }

    fun setSimilarProfilesDto(dto: SimilarProfilesDto?) {
        similarProfilesDto = dto
    }

    fun profileView(profileId: String) {
        viewModelScope.launch {
            // With no connection an error message is set and the request is never made.
            if (!getInternetUtils().checkForInternet()) {
                setErrorMessage(getStringHelper().getString(R.string.error_msg_no_internet))
                return@launch
            }
            val state = safeApiCall { profileRepository.profileView(profileId) }
            if (state is DataState.Success) {
                // The cast throws if a Success carries data of any other type. States that are
                // neither Success nor Error are ignored.
                onProfileViewLoaded(state.data as ProfileViewDto)
            } else if (state is DataState.Error) {
                onProfileViewError(state)
            }
        }
    }

    val basicDetailsLiveData: LiveData<BasicDetailsUiModel> get() = basicDetailsData
    val educationTimelineLiveData: LiveData<ArrayList<EducationTimeline>> get() = educationTimeline2
    fun onLoaded() {
        // Posts the same code as markLoaded. LiveData keeps the latest value, so an observer that
        // subscribes later receives the last posted action code at once.
        actionData.value = 13
    }

    val profileSubtitle: String? get() = currentProfileName
    fun getValidFavouriteIdentifier(): String = validString(profileDto?.favouriteIdentifier)
    fun markLoaded() {
        actionData.value = 13
    }

    val profileStatus: String? get() = horoscopeImage
    fun isFavourite(): Boolean = profileDto?.favourite ?: false
    fun loadMessageList() {
        actionData.value = 28
    }

    val statusMessage: LiveData<String> get() = profileHeadlineLive
    fun getInternetUtils(): InternetUtils = internetUtils
    /**
     * True only when interestSentType equals 1; it starts at 0.
     */
    fun isVirtualMode(): Boolean = interestSentType == 1
    fun showHoroscopeLoader() {
        actionData.value = 7
    }

    val profileJob: Job? get() = fetchJob
    fun setFavouriteIdentifier(identifier: String) {
        // Does nothing while profileDto is null.
        profileDto?.favouriteIdentifier = identifier
    }

    fun showPhotoPasswordLoader() {
        actionData.value = 8
    }

    val meetJob: Job? get() = locationMatchesJob
    /**
     * Comparing with true makes a null profileDto, null details or null flag all count as not
     * shown.
     */
    fun isHoroscopeShown(): Boolean = profileDto?.profileDetails?.showHoroscope == true
    fun getHoroscopeRequestStatus(): Boolean? = profileDto?.horoscopeRequestStatus
    fun renewInterest() {
        actionData.value = 17
    }

    fun getCommunicationJob(): Job? = communicationJob
    fun isHoroscopeProtected(): Boolean = profileDto?.profileDetails?.horoscopeProtected ?: false
    fun getHoroscopeRequest(): Boolean? = profileDto?.horoscopeRequestStatus
    /**
     * Reads and writes isBlocked, the same field isProfileReady checks, so setting this also
     * changes isProfileReady.
     */
    var isProfileLoaded: Boolean
        get() = isBlocked
        set(value) {
            isBlocked = value
        }

    fun onSecondaryAction() {
        actionData.value = 5
    }

    val locationMatchesLiveData: LiveData<LocationMatchesUiModel> get() = locationMatchesData
    fun hasAboutPartner(): Boolean = isValidString(profileDto?.profileDetails?.aboutPartner)
    fun getInterestReceivedText(): String? = profileDto?.interestReceivedStatus?.interestTextId
    /**
     * Shares pageSize with hasPendingSimilar, so setting this to zero or below makes that return
     * false.
     */
    var similarProfilesCount: Int
        get() = pageSize
        set(value) {
            pageSize = value
        }

    fun onVirtualRequest() {
        actionData.value = 10
    }

    val imageListLiveData: LiveData<ArrayList<CommonKeyValueImageModel>> get() = commonKeyValueImagesData
    fun isPhotoProtected(): Boolean = profileDto?.profileDetails?.photoProtected ?: false
    /**
     * Sets only contactRequested; isRefreshing and therefore isProfileReady are left as they are.
     */
    fun markRefreshed() {
        contactRequested = true
    }

    val currentHoroscopeCode: String? get() = horoscopeCode
    fun hasProfileThumbImage(): Boolean = isValidString(profileDto?.profileDetails?.profileMainThumbImage)
    /**
     * Backed by isContactVisible.
     */
    var isFlagged: Boolean
        get() = isContactVisible
        set(value) {
            isContactVisible = value
        }

    fun onRefreshComplete() {
        actionData.value = 9
    }

    /**
     * Backed by isDisabled.
     */
    var isEditable: Boolean
        get() = isDisabled
        set(value) {
            isDisabled = value
        }
    val profileKey: String? get() = profileName
    fun onPrimaryAction() {
        actionData.value = 1
    }

    fun getIxbeNorLiveData(): LiveData<IxbeNorUiModel> = ixbeNorLiveData
    /**
     * True only when isBlocked has been set through isProfileLoaded and isRefreshing is false;
     * isRefreshing starts false.
     */
    fun isProfileReady(): Boolean = isBlocked && !isRefreshing
    val personalDetailsLiveData: LiveData<PersonalDetailsUiModel> get() = personalDetails2

    fun loadProfileDetails() {
        viewModelScope.launch {
            // Every emitted value is discarded. The coroutine runs until the flow completes or
            // viewModelScope is cancelled when this ViewModel is cleared.
            getProfileRepository().getMyProfileFlow().collect { }
        }
    }

    fun hasProfile(): Boolean = profileDto != null
    fun getMediaLiveData(): LiveData<MediaUiModelWrapper> = mediaLiveData
    fun getPhotoPwdRequestStatus(): Boolean? = profileDto?.photoPwdRequestStatus
    fun getProfileTitle(): LiveData<String> = profileIdLive
    fun postActionNineteen() {
        actionData.value = 19
    }

    /**
     * Falls back to 0 when profileDto or its details are null.
     */
    fun getFamilyPhotosCount(): Int = profileDto?.profileDetails?.familyPhotosCount ?: 0
    fun getCountLiveData(): LiveData<Int> = countLiveData
    fun getTotalPhotos(): Int = profileDto?.profileDetails?.totalPhotos ?: 0
    fun getProfileDto(): ProfileDto? = profileDto
    fun postActionEleven() {
        actionData.value = 11
    }

    fun showContactLoader() {
        actionData.value = 6
    }

    fun startQuaraNix() {
        actionData.value = 24
    }

    fun getMessagesLiveData(): LiveData<ArrayList<CommunicationWithProfileDto.MessageModel>> = communicationMessagesData
    fun getVideoThumbnail(): String? = profileDto?.profileDetails?.videos?.thumbnail
    override val repository: ProfileRepository get() = profileRepository
    /**
     * Needs both virtual mode and a pageSize above zero.
     */
    fun hasPendingSimilar(): Boolean = isVirtualMode() && pageSize > 0
    fun getKeyValueLiveData(): LiveData<CommonKeyValueModel> = commonKeyValueData
    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    fun refreshRecentCommunications() {
        viewModelScope.launch {
            fetchRecentCommunication()
        }
    }

    fun getContactViewStatusLiveData(): LiveData<ContactViewStatusUiModel> = contactViewStatusData
    fun getSimilarProfilesLiveData(): LiveData<ArrayList<SimilarProfilesModel>> = similarProfilesLiveData
    fun isProfileBlocked(): Boolean = profileDto?.profileBlockedStatus == true
    fun getStringHelper(): StringHelper = stringHelper
    fun getProfileListLiveData(): LiveData<ArrayList<ProfileUiModel>> = profileListLiveData
    fun getActionLiveData(): LiveData<Int> = actionLiveData

    fun checkUpcomingQuaraNix() {
        viewModelScope.launch {
            // Unlike profileView, a missing connection returns quietly without setting an error
            // message.
            if (!getInternetUtils().checkForInternet()) {
                return@launch
            }
            val map = HashMap<String, String>()
            // The key is added only when profileId is non-null; otherwise an empty map is sent.
            profileId?.let { map["profileId"] = it }
            // collectLatest cancels handling of an earlier emission when a newer one arrives. Only
            // Success updates upcomingMeeting, so an error keeps the last value.
            getQuaraNixRepository().upcomingMeeting(map).collectLatest { state ->
                if (state is DataState.Success) {
                    upcomingMeeting.value = state.data
                }
            }
        }
    }

    /**
     * Exposes the mutable holder itself, so callers can also set the meeting value.
     */
    fun getUpcomingMeetingState(): MutableLiveData<UpcomingMeetingResponse> = upcomingMeeting

    fun resetInterestDeclineStatus() {
        // Does nothing when basicDetails2 holds no value yet. The flag is changed on the held
        // object without setting the LiveData again, so observers are not notified of it.
        basicDetails2.value?._interestDeclineStatus = false
    }

    fun getProfileDisplayName(): String? = mediaToken
}
