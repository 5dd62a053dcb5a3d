package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.CommunicationWithProfileDto
import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto
import com.renvofen.m4marry.data.models.quaranix.UpcomingMeetingResponse
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.StringHelper

import java.util.ArrayList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ProfileDetailViewModel(
    private val profileRepository: ProfileRepository,
    private val royalRepository: RoyalRepository,
    private val quaraNixRepository: QuaraNixRepository,
    private val dispatcher: CoroutineDispatcher,
    private val stringHelper: StringHelper
) : BaseViewModel() {

    /**
     * Set in loadProfileDetail before success handling starts.
     */
    private var profileDto: ProfileDto? = null
    var currentProfileId: String? = null

    private val errorMessage = MutableLiveData<String>()

    private val intLiveData: LiveData<Int> = MutableLiveData()

    private val similarProfiles = MutableLiveData<ArrayList<SimilarProfilesModel>>()
    private val similarProfilesLiveData: LiveData<ArrayList<SimilarProfilesModel>> = similarProfiles

    // General profile data
    private val basicDetails = MutableLiveData<BasicDetailsUiModel>()
    private val personalDetails = MutableLiveData<PersonalDetailsUiModel?>()
    private val ixbeNor = MutableLiveData<IxbeNorUiModel?>()
    private val educationTimeline = MutableLiveData<ArrayList<EducationTimeline>?>()

    // LiveData getters
    val basicDetailsLiveData: LiveData<BasicDetailsUiModel> = basicDetails
    val personalDetailsLiveData: LiveData<PersonalDetailsUiModel?> = personalDetails
    val ixbeNorLiveData: LiveData<IxbeNorUiModel?> = ixbeNor

    private val _errorMessage = MutableLiveData<String>()

    private val mediaWrapper = MutableLiveData<MediaUiModelWrapper>()

    private val mediaUi = MutableLiveData<MediaUiModel>()

    private val communicationMessages =
        MutableLiveData<ArrayList<CommunicationWithProfileDto.MessageModel>>()

    private val upcomingMeeting = MutableLiveData<UpcomingMeetingResponse>()


    private suspend fun religiousDetailsFields(dto: ProfileDto): ArrayList<ProfileDetailField> {
        // The order of the add calls is the order the fields are displayed. Each field other than
        // place of birth is added only when isValidString accepts it.
        val details = ArrayList<ProfileDetailField>()

        // Religion
        if (isValidString(dto?.profileDetails?.basicDetails?.religion)) {
            details.add(
                ProfileDetailField(
                    key = stringHelper.getString(R.string.txt_religion),
                    value = validString(dto?.profileDetails?.basicDetails?.religion)
                )
            )
        }

        // Caste
        if (isValidString(dto?.profileDetails?.basicDetails?.caste)) {
            details.add(
                ProfileDetailField(
                    key = stringHelper.getString(R.string.txt_caste),
                    value = validString(dto?.profileDetails?.basicDetails?.caste)
                )
            )
        }

        if (isValidString(dto?.profileDetails?.religiousDetails?.ornamentProfile)) {
            details.add(
                ProfileDetailField(
                    key = stringHelper.getString(R.string.txt_ornament_profile),
                    value = validString(dto?.profileDetails?.religiousDetails?.ornamentProfile)
                )
            )
        }

        // Sub Caste
        if (isValidString(dto?.profileDetails?.religiousDetails?.subCaste)) {
            details.add(
                ProfileDetailField(
                    key = stringHelper.getString(R.string.txt_sub_caste),
                    value = validString(dto?.profileDetails?.religiousDetails?.subCaste)
                )
            )
        }

        // Star
        if (isValidString(dto?.profileDetails?.religiousDetails?.star)) {
            details.add(
                ProfileDetailField(
                    key = stringHelper.getString(R.string.txt_star),
                    value = validString(dto?.profileDetails?.religiousDetails?.star)
                )
            )
        }

        // Place of birth
        val placeOfBirthValue = validString(dto?.profileDetails?.religiousDetails?.placeOfBirth)
        val userType = resolveUserType()
        // Unlike the other fields, place of birth is not filtered by isValidString.
        // createProfileField decides whether it appears, and a null result adds nothing.
        createProfileField(
            stringHelper.getString(R.string.txt_place_of_birth),
            placeOfBirthValue,
            "placeOfBirth",
            userType,
            dto.premEmptyFieldsData
        )?.let { details.add(it) }

        // Chovva Dosham
        if (isValidString(dto?.profileDetails?.religiousDetails?.chovvaDosham)) {
            details.add(
                ProfileDetailField(
                    key = stringHelper.getString(R.string.txt_chovva_dosham),
                    value = validString(dto?.profileDetails?.religiousDetails?.chovvaDosham)
                )
            )
        }

        // Shuddha Jatakam
        if (isValidString(dto?.profileDetails?.religiousDetails?.shuddhaJatakam)) {
            details.add(
                ProfileDetailField(
                    key = stringHelper.getString(R.string.txt_sudha_jathakam),
                    value = validString(dto?.profileDetails?.religiousDetails?.shuddhaJatakam)
                )
            )
        }

        // Papa Jatakam
        if (isValidString(dto?.profileDetails?.religiousDetails?.papaJatakam)) {
            details.add(
                ProfileDetailField(
                    key = stringHelper.getString(R.string.txt_papa_jathakam),
                    value = validString(dto?.profileDetails?.religiousDetails?.papaJatakam)
                )
            )
        }

        // Gothram
        if (isValidString(dto?.profileDetails?.religiousDetails?.gothram)) {
            details.add(
                ProfileDetailField(
                    key = stringHelper.getString(R.string.txt_gothram),
                    value = validString(dto?.profileDetails?.religiousDetails?.gothram)
                )
            )
        }

        return details
    }

    private fun handleGeneralError(dataState: DataState.Error) {
        // A null message leaves the current error text unchanged. Only loading is cleared.
        dataState.message?.let { setErrorMessage(it) }
        setLoading(false)
    }

    private fun contactViewsSummary(dto: ContactInfoDto): String {
        val youHave = stringHelper.getString(R.string.txt_you_have)
        val contactViewsLabel = stringHelper.getString(R.string.txt_contact_views_remaining)
        // A null count is shown as 0. For example, with 5 remaining this gives "<txt_you_have> 5
        // <txt_contact_views_remaining>".
        return "$youHave ${dto.remainingContactViews ?: 0} ${contactViewsLabel}"
    }

    /**
     * The photo thumb fills both thumbNail and previewImage. The video never gets a thumbNail.
     */
    private fun prepareMediaState(dto: PrepareMediaDto) {
        // Map API response to wrapper and exact labels
        val imagesList = ArrayList<MediaUiModel>()
        dto.photos?.images?.photos?.forEach { photo ->
            imagesList.add(
                MediaUiModel(
                    thumbNail = validString(photo.thumb),
                    previewImage = validString(photo.thumb),
                    mainImage = validString(photo.main)
                )
            )
        }
        val videoModel = dto.photos?.videoItem?.let { vid ->
            MediaUiModel(
                thumbNail = "",
                previewImage = validString(vid.thumb),
                mainImage = validString(vid.main)
            )
        }

        // With no images and no video, the wrapper is not posted at all. Only the prompt message
        // is shown, and only when it is a valid string.
        if (imagesList.isEmpty() && videoModel == null) {
            // empty data -> show message from prompt
            if (isValidString(dto.prompt?.msg)) {
                errorMessage.postValue(validString(dto.prompt?.msg))
            }
        } else {
            mediaWrapper.postValue(
                MediaUiModelWrapper(
                    showDialog = dto.prompt?.showInfo == true,
                    msg = validString(dto.prompt?.msg),
                    images = imagesList,
                    videoItem = videoModel
                )
            )
        }
        // Reached on every branch, so loading is cleared even when nothing is posted.
        setLoading(false)

    }

    private fun contactViewsLabel(dto: ContactInfoDto): String {
        val remaining = stringHelper.getString(R.string.txt_remaining)
        val contactViews = stringHelper.getString(R.string.txt_contact_views)
        // The count goes in between two labels. For example, with 3 remaining this gives
        // "<txt_remaining> 3 <txt_contact_views>".
        return "$remaining ${dto.remainingContactViews} $contactViews"
    }

    private fun handleSecondaryError(dataState: DataState.Error) {
        dataState.message?.let { setErrorMessage(it) }
        setLoading(false)
    }

    private fun smsViewsSummary(dto: ContactInfoDto): String {
        val smsViewsLabel = stringHelper.getString(R.string.txt_sms_views_remaining)
        // A null count is shown as 0, with the label placed after the number.
        return "${dto.remainingSmsViews ?: 0} $smsViewsLabel"
    }


    private fun handleVideoPrepared(data: PrepareVideoDto) {
        // A null uri posts nothing, but loading is still cleared below.
        data.uri?.let { videoUrl ->
            val videoUiModel = MediaUiModel(
                thumbNail = "",
                previewImage = validString(getVideoThumbnail()),
                mainImage = videoUrl
            )
            mediaUi.postValue(videoUiModel)
        }
        setLoading(false)
    }

    /**
     * Both the progress and loading flags are cleared before the error UI is shown. A network
     * error always shows the fixed unable-to-connect text and never the server's message.
     */
    private fun handleErrorState(dataState: DataState.Error) {
        setProgressState(false)
        setLoading(false)

        setErrorUi(
            (if (dataState.isNetworkError()) stringHelper.getString(R.string.error_msg_unable_to_connect_the_server)
            else dataState.message), false
        )

        // Runs on every error that reaches this handler, after the error UI has been set.
        deleteProfile()
    }

    /**
     * Clears the loading state and stores the profile before handing off, so profileDto is already
     * set when onProfileSuccess runs. The launch is not awaited, so this returns before the detail
     * screens are built.
     */
    private suspend fun loadProfileDetail(profileData: ProfileDto, isInitialLoad: Boolean) {
        setLoading(false)
        profileDto = profileData
        // Runs on the injected dispatcher rather than the caller's context, so onProfileSuccess
        // may run after this suspend function has returned.
        viewModelScope.launch(dispatcher) {
            onProfileSuccess(profileData, isInitialLoad)
        }
    }

    private fun mutualMatchDescription(profileData: ProfileDto): String {
        // Both conditions need canSendMutualMatch == true. A null counts as false. mutualMatchType
        // is matched exactly against "send" and "reply", and any other value gives an empty
        // string. mutualMatchButtonText uses the same conditions, so change them together.
        return when {
            profileData.canSendMutualMatch == true && profileData.mutualMatchType == "send" ->
                stringHelper.getString(R.string.txt_right_match_desc)
            profileData.canSendMutualMatch == true && profileData.mutualMatchType == "reply" ->
                stringHelper.getString(R.string.txt_right_match_respond_desc)
            else -> ""
        }
    }

    /**
     * Keeps only the first three inbox messages that are neither null nor empty, in inbox order. A
     * null inbox posts an empty list rather than leaving the old one in place.
     */
    private fun updateInboxMessages(response: CommunicationWithProfileDto) {
        val inboxMessages = response.inbox

        // Keep at most three non-empty inbox messages
        val userMessages: ArrayList<CommunicationWithProfileDto.MessageModel> = ArrayList()
        var msgCount = 0
        if (inboxMessages != null) {
            for (i in inboxMessages) {
                if (msgCount < 3) {
                    if (i.message != null && i.message != "") {
                        userMessages.add(i)
                        msgCount++
                    }
                }
            }
        }

        // Uses setValue, so under LiveData's rules this must be called on the main thread, unlike
        // the postValue calls elsewhere.
        communicationMessages.value = userMessages
    }

    private fun handleTertiaryError(dataState: DataState.Error) {
        dataState.message?.let { setErrorMessage(it) }
        setLoading(false)
    }

    private fun mutualMatchButtonText(profileData: ProfileDto): String {
        // Must stay in step with mutualMatchDescription so the button text and description agree.
        return when {
            profileData.canSendMutualMatch == true && profileData.mutualMatchType == "send" ->
                stringHelper.getString(R.string.txt_send_right_match)
            profileData.canSendMutualMatch == true && profileData.mutualMatchType == "reply" ->
                stringHelper.getString(R.string.txt_respond_right_match)
            else -> ""
        }
    }

}
