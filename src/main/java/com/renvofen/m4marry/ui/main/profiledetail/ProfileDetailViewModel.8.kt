package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.profiledetail.LocationMatchesDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNor
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Network work runs on viewModelScope, so it is cancelled when this ViewModel is cleared.
 */
class ProfileDetailViewModel @Inject constructor(val profileRepository: ProfileRepository,
                                                 val royalRepository: RoyalRepository,
                                                 val quaraNixRepository: QuaraNixRepository,
                                                 private val dispatcher: CoroutineDispatcher,
                                                 val stringHelper: StringHelper) : BaseViewModel() {
    private var profileDto: ProfileDto? = null
    private var profileId: String? = null
    private var profileName: String? = null
    private var isBlocked = false
    private var activeJob: Job? = null
    private var pendingJob: Job? = null
    private var isDisabled = false
    private var isVideoDownloading = false
    private var textLiveData: MutableLiveData<String> = MutableLiveData()
    private var actionStateLiveData: MutableLiveData<Int> = MutableLiveData()
    private var actionState: LiveData<Int> = actionStateLiveData
    private var similarProfilesLiveData: MutableLiveData<ArrayList<SimilarProfilesModel>> = MutableLiveData()
    private var similarProfilesList: LiveData<ArrayList<SimilarProfilesModel>> = similarProfilesLiveData
    private var commonKeyValueImages: MutableLiveData<ArrayList<CommonKeyValueImageModel>> = MutableLiveData()
    private var pageType = 0
    private var selectedValue: String? = null
    private var pendingCode: Int? = null

    suspend fun similarProfiles(profileId: String) {
        // The suspend function only starts a coroutine and returns at once; callers cannot await
        // the result.
        viewModelScope.launch {
            refreshing.set(true)
            // With no connection, an error message is shown and no request is made.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
            else {
                val result = safeApiCall {
                    profileRepository.similarProfiles(profileId)
                }
                when (result) {
                    is DataState.Success<*> -> {
                        // The cast throws if a successful result carries any type other than
                        // SimilarProfilesDto.
                        loadSimilarProfiles(result.data as SimilarProfilesDto)
                    }
                    is DataState.Error -> {
                        onFetchError(result)
                    }
                }
            }
        }
    }

    fun updateInterestState() {
        // While blocked, the action state is left as it is.
        if (!isBlocked) {
            val status = profileDto?.interestReceivedStatus
            // Only a "pending" approval gives state 18; any other status, or no profile loaded,
            // gives 12.
            if (status?.approvalStatus == "pending") {
                actionStateLiveData.value = 18
            }
            else {
                actionStateLiveData.value = 12
            }
        }
    }

    fun getHimOrHerText(): String {
        return if (isMaleProfile(profileDto)) {
            stringHelper.getString(R.string.txt_him)
        }
        else {
            stringHelper.getString(R.string.txt_her)
        }
    }

    fun getHoroscopeText(): String {
        val details = profileDto?.profileDetails?.religiousDetails
        // The generated horoscope is used only when it is marked primary; otherwise the uploaded
        // one is used, and null details fall through to validString(null).
        return if (details != null && details.primaryHoroscope == GENERATED)
            validString(details.generatedHoroscope)
        else
            validString(details?.horoscope)
    }

    fun setFavourite(isFavourite: Boolean) {
        // The local flag changes first, then the profile is fetched again; with no profileId only
        // the local flag changes.
        profileDto?.favourite = isFavourite
        profileId?.let {
            // Disabled profiles are reloaded through the royal detail call instead of the normal
            // profile fetch.
            if (isDisabled)
                fetchRoyalProfileDetail(it)
            else
                fetchProfile(it, true, false)
        }
    }

    fun buildMenuItems() {
        val menuList = ArrayList<CommonKeyValueImageModel>()
        val showPhotosTxt = stringHelper.getString(R.string.txt_show_photos)
        // Favourite and block labels show the opposite of the current state, so they must be
        // rebuilt after either changes.
        val favText = if (profileDto?.favourite == true)
            stringHelper.getString(R.string.txt_remove_from_favourites)
        else
            stringHelper.getString(R.string.txt_add_to_favorite)
        val forwardText = stringHelper.getString(R.string.txt_forward_profile_text)
        val blockText = if (profileDto?.profileBlockedStatus == true)
            stringHelper.getString(R.string.txt_unblock_profile)
        else
            stringHelper.getString(R.string.txt_block_profile)
        val virtualTxt = stringHelper.getString(R.string.schedule_virtual_family_meeting)
        val horoscopeTxt = stringHelper.getString(R.string.txt_horoscope)
        val smsTxt = stringHelper.getString(R.string.txt_sms)
        // Items are added in display order, so keys are not in numeric order.
        menuList.add(CommonKeyValueImageModel(PHOTO_REQUEST, showPhotosTxt))
        menuList.add(CommonKeyValueImageModel(FAVOURITE, favText))
        menuList.add(CommonKeyValueImageModel(FORWARD_PROFILE, forwardText))
        menuList.add(CommonKeyValueImageModel(BLOCK, blockText))
        menuList.add(CommonKeyValueImageModel(HOROSCOPE_REQUEST, horoscopeTxt))
        menuList.add(CommonKeyValueImageModel(SMS_TEXT, smsTxt))
        // The virtual meeting item is always last and appears only when isVideoDownloading is set.
        if (isVideoDownloading)
            menuList.add(CommonKeyValueImageModel(VIRTUAL_FAMILY_MEETING, virtualTxt))
        commonKeyValueImages.value = menuList
    }

    fun refreshActionState() {
        if (!isBlocked) {
            actionStateLiveData.value = 3
        }
    }

    fun buildShortMenu() {
        val menuList = ArrayList<CommonKeyValueImageModel>()
        val showPhotosTxt = stringHelper.getString(R.string.txt_show_photos)
        val horoscopeTxt = stringHelper.getString(R.string.txt_horoscope)
        menuList.add(CommonKeyValueImageModel(PHOTO_REQUEST, showPhotosTxt))
        menuList.add(CommonKeyValueImageModel(HOROSCOPE_REQUEST, horoscopeTxt))
        commonKeyValueImages.value = menuList
    }

    fun setVideoThumbnail(thumbnail: String) {
        profileDto?.profileDetails?.videos?.thumbnail = thumbnail
    }

    fun getIxbeNor(): IxbeNor? {
        var preference: IxbeNor? = null
        val ixbeNorData = profileDto?.profileDetails?.ixbeNor
        // Returns null when there is no partner preference.
        if (ixbeNorData != null) {
            preference = if (profileDto?.profileDetails?.photoProtected == true) {
                // apply changes the object held by profileDto, so later reads of the same
                // preference also see the blank image.
                profileDto?.profileDetails?.ixbeNor?.apply {
                    profileImage = ""
                }?.also {
                    it.photoProtected = true
                }
            }
            else {
                profileDto?.profileDetails?.ixbeNor
            }
        }
        return preference
    }

    fun sendFieldUpdate(field: String, actionId: Int, value: Int) {
        // Nothing is sent for a blocked profile.
        if (!isBlocked) {
            val params = HashMap<String, String>()
            params["profileId"] = validString(profileId)
            params["field"] = field
            requestPremiumField(params, actionId, value)
        }
    }

    fun getMediaAvailability(mediaType: String): Boolean? {
         return when {
             // A disabled profile reports no media regardless of type.
             isDisabled -> false
             mediaType == HOROSCOPE -> horoscopeRequestStatus
             else -> photoPwdRequestStatus
         }
    }

    fun refreshProfile() {
        profileId?.let {
            fetchProfile(it, true)
        }
    }

    fun fetchProfileStatus() {
        if (!isBlocked) {
            profileId?.let {
                val params = HashMap<String, String>()
                params["profileId"] = validString(it)
                requestRightMatch(params)
            }
        }
    }

    suspend fun locationMatches(pId1: String, locationName: String) {
        viewModelScope.launch {
            busyFlag.set(true)
            // An empty location id stops here: no request and no error message.
            val pId2 = profileRepository.locationId(locationName)
            if (pId2.length > 0) {
                setProfileName(pId2)
                val params = HashMap<String, String>()
                params["profileId"] = pId1
                params["locationId"] = pId2
                // Params are a string map, so the limit is passed as text.
                params["limit"] = "12"
                if (!internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                }
                else {
                    when (val response = safeApiCall {
                        profileRepository.locationMatches(params)
                    }) {
                        is DataState.Success<*> -> {
                            saveLocationMatches(response.data as LocationMatchesDto)
                        }
                        is DataState.Error -> {
                            showUnavailableError(response)
                        }
                    }
                }
            }
        }
    }

    fun resetButtons() {
        if (!isBlocked) {
            actionStateLiveData.value = 2
        }
    }

    fun getPremiumEmptyFields() = profileDto?.premEmptyFieldsData

    fun getProfileDetails() = profileDto?.profileDetails

    fun showInterestSentState() {
        // Needs both an unblocked profile and virtual mode.
        if (!isBlocked && isVirtualMode) {
            actionStateLiveData.value = SHOW_INTEREST_SENT_STATE
        }
    }

    fun isInterestSentPending(): Boolean {
        // True only when an interest was sent, is still pending, and the page type is 1.
        return if (profileDto?.interestSentStatus?.status == "yes" && profileDto?.interestSentStatus?.approvalStatus == "pending"
                && pageType == 1)
            true
        else
            false
    }

    fun getRoyalInterestMessage(): String? {
        var message: String? = null
        // Returns null unless a received interest is pending.
        if (profileDto?.interestReceivedStatus?.approvalStatus == "pending") {
            message = stringHelper.getString(R.string.txt_person_sent_royal_interest, validString(profileName))
        }
        return message
    }

    fun hasHobbies(): Boolean {
        val hobbiesData = profileDto?.profileDetails?.hobbies
        val list = listOf(hobbiesData?.hobbies, hobbiesData?.musicPreference, hobbiesData?.readingPreference,
                hobbiesData?.moviesPreference, hobbiesData?.sportsPreference, hobbiesData?.dressPreference,
                hobbiesData?.foodPreference)
        // A blocked profile always reports hobbies, even when every field is null or empty.
        return list.any { it?.isNotEmpty() == true } || isBlocked
    }

    /**
     * toggle block/unblock for the current profile
     */
    fun toggleBlock() {
        if (isValidString(profileId)) {
            // The action follows the current status; a null status sends "block".
            val params: HashMap<String, String> = if (profileDto?.profileBlockedStatus == true) {
                HashMap<String, String>().apply {
                    put("profileId", validString(profileId))
                    put("action", "unblock")
                }
            }
            else {
                HashMap<String, String>().apply {
                    put("profileId", validString(profileId))
                    put("action", "block")
                }
            }
            blockProfile(params)
        }
    }

    fun refreshMenu() {
        pendingCode?.let {
            // A null pendingCode leaves isVideoDownloading unchanged; a positive code shows the
            // virtual meeting item.
            isVideoDownloading = it > 0
        }
        buildMenuItems()
    }

    companion object {
        private const val PHOTO_REQUEST = "1"
        private const val FAVOURITE = "2"
        private const val FORWARD_PROFILE = "3"
        private const val BLOCK = "4"
        private const val VIRTUAL_FAMILY_MEETING = "7"
        private const val HOROSCOPE_REQUEST = "5"
        private const val SMS_TEXT = "6"
        private const val SHOW_INTEREST_SENT_STATE = 20
        private const val GENERATED = "generated"
        private const val HOROSCOPE = "horoscope"
    }
}
