package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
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
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.models.quaranix.UpcomingMeetingResponse
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class ProfileDetailViewModel(
    private val _repository: ProfileRepository,
    private val _royalRepository: RoyalRepository,
    private val quaraNixRepository: QuaraNixRepository,
    private val _defaultDispatcher: CoroutineDispatcher,
    private val internetUtils: InternetUtils,
    private val stringHelper: StringHelper
) : BaseViewModel() {

    val profileRepository: ProfileRepository
        get() = _repository

    val royalRepository: RoyalRepository
        get() = _royalRepository

    private var _profileId = MutableLiveData<String>()
    var profileId: LiveData<String> = _profileId

    private var _actionState = MutableLiveData<Int>()
    var actionState: LiveData<Int> = _actionState

    private var _count = MutableLiveData<Int>()
    var count: LiveData<Int> = _count

    private var _similarProfiles = MutableLiveData<ArrayList<SimilarProfilesModel>>()
    var similarProfiles: LiveData<ArrayList<SimilarProfilesModel>> = _similarProfiles

    private var _basicDetails = MutableLiveData<BasicDetailsUiModel>()
    var basicDetails: LiveData<BasicDetailsUiModel> = _basicDetails

    private var _personalDetails = MutableLiveData<PersonalDetailsUiModel>()
    var personalDetails: LiveData<PersonalDetailsUiModel> = _personalDetails

    private var _ixbeNor = MutableLiveData<IxbeNorUiModel>()
    var ixbeNor: LiveData<IxbeNorUiModel> = _ixbeNor

    private var _educationTimeline = MutableLiveData<ArrayList<EducationTimeline>>()
    var educationTimeline: LiveData<ArrayList<EducationTimeline>> = _educationTimeline

    private var _twinProfileHeadline = MutableLiveData<String>()
    var twinProfileHeadline: LiveData<String> = _twinProfileHeadline

    private val _loadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = _loadingLiveData

    private val _locationMatches = MutableLiveData<LocationMatchesUiModel>()
    val locationMatches: LiveData<LocationMatchesUiModel> = _locationMatches

    private var _contactViewStatus = MutableLiveData<ContactViewStatusUiModel>()
    var contactViewStatus: LiveData<ContactViewStatusUiModel> = _contactViewStatus

    private var _downloadedMediaList = MutableLiveData<ArrayList<CommonKeyValueImageModel>>()
    var downloadedMediaList: LiveData<ArrayList<CommonKeyValueImageModel>> = _downloadedMediaList

    private var _mediaWrapper = MutableLiveData<MediaUiModelWrapper>()
    var mediaWrapper: LiveData<MediaUiModelWrapper> = _mediaWrapper

    private var _horoscopeDownloaded = MutableLiveData<CommonKeyValueModel>()
    var horoscopeDownloaded: LiveData<CommonKeyValueModel> = _horoscopeDownloaded

    private var _allMedia = MutableLiveData<MediaUiModel>()
    var allMedia: LiveData<MediaUiModel> = _allMedia

    private var _messagesList = MutableLiveData<ArrayList<CommunicationWithProfileDto.MessageModel>>()
    var messagesList: LiveData<ArrayList<CommunicationWithProfileDto.MessageModel>> = _messagesList

    private var _similarProfileLiveData = MutableLiveData<ArrayList<ProfileUiModel>>()
    var similarProfileLiveData: LiveData<ArrayList<ProfileUiModel>> = _similarProfileLiveData

    private var profileDto: ProfileDto? = null
    private var profileKeyValue: String? = null
    private var nextProfileCode: String? = null
    private var previousProfileCode: String? = null

    private var currentPage = 1
    private var currentProfileName = ""
    private var pendingLocation = ""
    private var mediaTransactionKey = ""

    private var horoscopeCode: String? = null
    private var locationMatchesRequestedOnce = false
    private var isLikedByProfile = false
    private var isDisabled = false
    private var contactRequested = false
    private var similarProfilesDto: SimilarProfilesDto? = null
    private var contactViewsCount = 0
    private var similarProfileCount = 0

    private var fetchJob: Job? = null
    private var job: Job? = null
    private var mediaJob: Job? = null

    private var busyFlag = AtomicBoolean(false)
    private var isRequestInProgress = AtomicBoolean(false)
    private var isVideoInProgress = AtomicBoolean(false)

    var isRoyalUser = false
    private var isBlocked = false
    private var isBusy = false
    private var pendingCode: Int? = 0

    private var upcomingMeetingLiveData = MutableLiveData<UpcomingMeetingResponse>()

    var myProfileId: String? = null
    private var screenType = ""

    init {
        // Both fields are filled asynchronously, so code that runs before this coroutine finishes
        // still sees a null myProfileId and isRoyalUser false. collect keeps the coroutine alive
        // until viewModelScope is cancelled.
        viewModelScope.launch {
            myProfileId = profileRepository.getMyProfileProfileId()
            isRoyalUser = profileRepository.getAccountType()
                .endsWith("royale", ignoreCase = true)
            if (isEditable()) {
                royalRepository.getUserInfo().collect { userInfo ->
                    isRoyalUser = when {
                        // A flag of 1 on either field marks a royal user. Only both flags at
                        // exactly 0 clear it, and any other combination counts as royal. Every
                        // emission of the flow overwrites the value taken from the account type.
                        userInfo.isRoyalUser == 1 || userInfo.isAccountUpgrade == 1 -> true
                        userInfo.isRoyalUser == 0 && userInfo.isAccountUpgrade == 0 -> false
                        else -> true
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string, never null, when the photo is protected or no thumbnail exists.
     */
    private fun profileThumbImage(): String {
        var thumbImage = ""
        if (!isPhotoProtected()) {
            val profileMainThumbImage = profileDto?.profileDetails?.profileMainThumbImage
            if (profileMainThumbImage != null) {
                thumbImage = profileMainThumbImage
            }
        }
        return thumbImage
    }

    /**
     * The work is launched on IO and this function returns before the model exists. The result
     * reaches observers only through postValue, and a later post can replace an earlier one before
     * observers see it.
     */
    private suspend fun setupBasicDetails(profileDto: ProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            // The thumbnail is read from the stored profileDto field, not the parameter, and
            // before the null check on profileDetails.
            val thumbImageUrl = profileThumbImage()
            // When profileDetails is null nothing is posted, and basicDetails keeps whatever it
            // held before.
            val profileDetails = profileDto.profileDetails ?: return@launch
            val basicDetailsDto = with(profileDetails) {
                var headline = validString(profileHeadline)
                val firstName = validString(profileTitle)
                when {
                    // An empty first name satisfies startsWith, so this branch then always runs
                    // and only strips apostrophes. Example: title "Anu" and headline "Anu's
                    // profile" remove three characters, leaving "'s profile", then "s profile"
                    // after apostrophes are removed.
                    headline.startsWith(firstName, true) -> {
                        headline =
                            headline.substring(firstName.trim().length, headline.length).replace("'", "").trim()
                    }
                    // Matches a whole headline made of one word, a single punctuation mark, a
                    // space and the same word again, for example "Anu, Anu". The lookahead rejects
                    // the plain "Anu Anu" form. Either case, or any headline containing that fixed
                    // text in any letter case, drops the first space-separated token.
                    headline.matches(Regex("(?!(\\w+)\\s\\1$)\\b(\\w+)\\b\\W\\s\\2\\b")) || headline.contains("thurull", true) -> {
                        val splitArray = headline.split(" ")
                        // A single-token headline is kept trimmed rather than emptied, so it does
                        // not fall through to the first-name fallback.
                        headline = (if (splitArray.size > 1) try {
                            splitArray.subList(1, splitArray.size).joinToString(" ").trim().replace("'", "")
                        } catch (e: Exception) { "" } else { headline.trim() }).replace("'", "")
                    }
                    else -> headline.trim()
                }
                // Stripping can leave nothing, for example when the headline equals the first
                // name, so the title is shown instead.
                if (headline.isNullOrEmpty()) {
                    headline = firstName
                }
                BasicDetailsUiModel(
                    thumbImage = thumbImageUrl,
                    firstName = headline,
                    secondName = "",
                    registeredDate = "",
                    age = validString(age),
                    country = validString(country),
                    religion = validString(religion),
                    caste = validString(caste),
                    subCaste = validString(subCaste),
                    physicalStatus = validString(physicalStatus),
                    motherTongue = validString(motherTongue),
                    maritalStatus = validString(maritalStatus),
                    showHoroscope = setupHoroscopeVisible(profileDto),
                    profileKeyValue = validString(profileId),
                    viewContactMsg = viewContactMessage(contactRequested),
                    isViewContactButtonVisible = viewContactButtonVisible(),
                    isContactDetailsVisible = isContactShown(),
                    isIxbeNorVisible = !ixbeNor.isEmptyModel(),
                    isPersonalDetailsVisible = !personalDetails.isEmptyModel(),
                    isOnlineStatusVisible = showOnlineStatus()
                )
            }
            // postValue is needed because this runs off the main thread.
            _basicDetails.postValue(basicDetailsDto)
        }
    }

    /**
     * Accepted in either direction counts. A like also counts whenever the received status is
     * anything other than "pending".
     */
    private fun isInterestAccepted(profileDto: ProfileDto?): Boolean =
        profileDto?.interestSentStatus?.approvalStatus == "accepted" ||
            profileDto?.interestReceivedStatus?.approvalStatus == "accepted" ||
            (validString(profileDto?.interestReceivedStatus?.approvalStatus) != "pending" && isLikedByProfile)

    private suspend fun setupEducationDetails(profileDto: ProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            val educationTimelineList: ArrayList<EducationTimeline> = ArrayList()
            profileDto.profileDetails?.educationDetails?.run {
                // A null key marks the first row as a prompt. It is used when any of the five
                // education fields checked below is missing, judged from the stored profileDto
                // field.
                val highEducation = if (hasMissingEducationDetails()) {
                    CommonKeyValueModel(null, stringHelper.getString(R.string.txt_provide_high_education))
                } else {
                    CommonKeyValueModel("", validString(education))
                }
                val employeeDetail = CommonKeyValueModel("", validString(occupation))
                educationTimelineList.add(EducationTimeline(highEducation, employeeDetail))
                // These rows are always added in this fixed order, even with empty values. When
                // educationDetails is null, an empty list is still posted.
                educationTimelineList.add(EducationTimeline(CommonKeyValueModel("", validString(schoolName1)),
                    CommonKeyValueModel("School, Year", validString(completedYear1))))
                educationTimelineList.add(EducationTimeline(CommonKeyValueModel("", validString(collegeName1)),
                    CommonKeyValueModel("College, Year", validString(completedYear2))))
                educationTimelineList.add(EducationTimeline(CommonKeyValueModel("", validString(companyName1)),
                    CommonKeyValueModel("Company", validString(companyDetails))))
            }
            _educationTimeline.postValue(educationTimelineList)
        }
    }

    /**
     * Branch order decides the label. A pending sent interest wins over a pending received one.
     * After that, every status except a declined sent interest, including "accepted", yields the
     * express-interest text.
     */
    private fun interestActionText(profileDto: ProfileDto): String = when {
        profileDto.interestSentStatus?.approvalStatus == "pending" ->
            stringHelper.getString(R.string.txt_send_reminder)
        profileDto.interestReceivedStatus?.approvalStatus == "pending" ->
            stringHelper.getString(R.string.txt_accept_reject)
        profileDto.interestSentStatus?.approvalStatus != "declined" ->
            stringHelper.getString(R.string.txt_express_interest)
        else -> ""
    }

    // The horoscope is hidden when the profile's religion is one of the Muslim religion ids.
    private suspend fun setupHoroscopeVisible(profileDto: ProfileDto): Boolean {
        // The religion text is compared with each id's toString(). An empty id list leaves the
        // count at zero, so the horoscope shows.
        val muslimIds = _repository.muslimId()
        var matchCount = 0
        muslimIds.forEach { id ->
            if (validString(profileDto.profileDetails?.religion) == id.toString()) {
                matchCount++
            }
        }
        return matchCount == 0
    }

    /**
     * A declined sent interest is checked before a declined received one, so it wins when both are
     * declined. The first case uses he/she and the other two use his/her. "rejected" is handled
     * apart from "declined" and applies only when liked.
     */
    private fun interestStatusMessage(): String = when {
        profileDto?.interestSentStatus?.approvalStatus == "declined" -> {
            val pronoun = if (isMale(profileDto)) stringHelper.getString(R.string.txt_male_pro_noun_he)
            else stringHelper.getString(R.string.txt_female_pro_noun_she)
            stringHelper.getString(R.string.txt_declined_your_interest, pronoun)
        }
        profileDto?.interestReceivedStatus?.approvalStatus == "declined" -> {
            val pronoun = if (isMale(profileDto)) stringHelper.getString(R.string.txt_male_pro_noun_his)
            else stringHelper.getString(R.string.txt_female_pro_noun_her)
            stringHelper.getString(R.string.txt_you_declined_interest, pronoun)
        }
        profileDto?.interestReceivedStatus?.approvalStatus == "rejected" && isLikedByProfile -> {
            val pronoun = if (isMale(profileDto)) stringHelper.getString(R.string.txt_male_pro_noun_his)
            else stringHelper.getString(R.string.txt_female_pro_noun_her)
            stringHelper.getString(R.string.txt_you_declined_interest, pronoun)
        }
        else -> if (isLikedByProfile) stringHelper.getString(R.string.txt_like_this_profile) else ""
    }

    private suspend fun setupIxbeNor(profileDto: ProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null ixbeNor posts nothing, so the earlier value stays.
            val preference = profileDto.ixbeNor ?: return@launch
            val ixbeNorDto = with(preference) {
                // Height is always "min - max", so two missing values still give " - ".
                IxbeNorUiModel(
                    minAge = validString(minAge),
                    maxAge = validString(maxAge),
                    maritalStatus = validString(maritalStatus),
                    motherTongue = validString(motherTongue),
                    diet = validString(diet),
                    smoking = validString(smoking),
                    height = validString(minHeight) + " - " + validString(maxHeight),
                    minWeight = validString(minWeight),
                    maxWeight = validString(maxWeight),
                    weightUnit = validString(weightUnit),
                    drink = validString(drink),
                    religion = validString(religion),
                    minQualification = validString(minQualification),
                    professionArea = validString(professionArea),
                    annualIncomeFrom = validString(annualIncomeFrom),
                    annualIncomeTo = validString(annualIncomeTo),
                    country = validString(country),
                    state = validString(state),
                    district = validString(district),
                    citizenship = validString(citizenship),
                )
            }
            _ixbeNor.postValue(ixbeNorDto)
        }
    }

    private fun isInterestDeclined(): Boolean =
        profileDto?.interestSentStatus?.approvalStatus == "declined" ||
            profileDto?.interestReceivedStatus?.approvalStatus == "declined"

    private suspend fun setupPersonalDetails(profileDto: ProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null profileDetails posts nothing, so personalDetails keeps its previous value.
            val profileDetails = profileDto.profileDetails ?: return@launch
            val personalDetailsDto = with(profileDetails) {
                // Weight joins value and units with a space, giving " " when both are missing.
                // Physical and disability visibility share one rule: a physical status, or a
                // disability other than "none" in any case. The amchi text carries two leading
                // spaces.
                PersonalDetailsUiModel(
                    maritalStatus = validString(maritalStatus),
                    height = height.orEmpty(),
                    weight = validString(weight) + " " + validString(
                        units
                    ),
                    motherTongue = validString(motherTongue),
                    bloodGroup = validString(bloodGroup),
                    disability = validString(disability),
                    physicalStatus = validString(physicalStatus),
                    community = validString(community),
                    caste = validString(caste),
                    subCaste = validString(subCaste),
                    amchiCompound = validString(
                        if (isValidString(amchiDiosis)) "  amchi: " + validString(amchiDiosis) else ""
                    ),
                    isPhysicalVisible = isValidString(physicalStatus) ||
                            (isValidString(disability) && !disability.equals("none", true)),
                    isAmchiVisible = isValidString(amchiDiosis),
                    isCasteVisible = isValidString(caste) || isValidString(subCaste),
                    isDisabilityVisible = isValidString(physicalStatus) ||
                            (isValidString(disability) && !disability.equals("none", true))
                )
            }
            _personalDetails.postValue(personalDetailsDto)
        }
    }

    /**
     * True when any one of the four fields is missing, and also when contactDetails is null.
     */
    private fun hasMissingContactDetails(): Boolean {
        val contactDetails = profileDto?.profileDetails?.contactDetails
        return !isValidString(contactDetails?.contactPerson) ||
            !isValidString(contactDetails?.preferredTimeToCall) ||
            !isValidString(contactDetails?.preferredContactType) ||
            !isValidString(contactDetails?.profileCreatedBy)
    }

    /**
     * Royal users always see contact details. For others only an explicit true shows them, and a
     * null status hides them.
     */
    private fun isContactShown(): Boolean =
        if (!isRoyalUser) {
            profileDto?.profileDetails?.showContactStatus?.showContactDetails == true
        } else {
            true
        }

    private fun hasMissingEducationDetails(): Boolean {
        val educationDetails = profileDto?.profileDetails?.educationDetails
        return !isValidString(educationDetails?.education) ||
            !isValidString(educationDetails?.occupation) ||
            !isValidString(educationDetails?.schoolName1) ||
            !isValidString(educationDetails?.collegeName1) ||
            !isValidString(educationDetails?.companyName1)
    }

}
