/*
 * Drives the detail screen for one profile id. It fetches the profile through ProfileRepository,
 * keeps the last ProfileDto in memory, and derives the screen's sections, menus, contact, media,
 * location-match and similar-profile state from it. Requests share one shape: check connectivity,
 * turn on loading or progress state, call safeApiCall, then branch on DataState.Success or
 * DataState.Error into a handler that posts LiveData and turns the indicator off. Navigation and
 * dialogs are requested by posting integer codes to actionData, while section data goes to
 * per-section LiveData, mostly with postValue from Dispatchers.IO blocks and with setValue from
 * main-thread coroutines. The init block reads the signed-in member's ids, user type, account type
 * and horoscope, and getters return defaults until fetchProfile or fetchRoyalProfileDetail has
 * stored a profileDto; block, premium-field and royal-match responses then reload the profile
 * through loadProfileDetails.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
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
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.UserField
import com.renvofen.m4marry.util.AppUtils
import java.util.ArrayList
import java.util.HashMap
import com.renvofen.m4marry.data.models.profiledetail.LocationMatchesDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto
import com.renvofen.m4marry.data.models.profiledetail.ProfilesViewedDto
import com.renvofen.m4marry.data.models.profiledetail.forward.ForwardProfileUiModel
import kotlin.text.Regex
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNor
import javax.inject.Inject
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileViewDto
import kotlinx.coroutines.async
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.flow.collectLatest
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this view model with the three repositories, the dispatcher used for
 * onProfileSuccess, the connectivity check made before each network call, and StringHelper,
 * through which the labels and messages here are read from resources.
 */
@HiltViewModel
class ProfileDetailViewModel @Inject constructor(
    private val _repository: ProfileRepository,
    private val _royalRepository: RoyalRepository,
    private val quaraNixRepository: QuaraNixRepository,
    private val _defaultDispatcher: CoroutineDispatcher,
    private val internetUtils: InternetUtils,
    internal val stringHelper: StringHelper
) : BaseViewModel() {

    /**
     * Public alias of the injected ProfileRepository; the repository override near the end of the
     * class returns it too, so BaseViewModel and this class share one instance.
     */
    val profileRepository: ProfileRepository
        get() = _repository

    /**
     * Public alias of the injected RoyalRepository; init reads the stored royal user info through
     * it.
     */
    val royalRepository: RoyalRepository
        get() = _royalRepository

    /**
     * Used only by loadProfileDetail to run onProfileSuccess; the section setups below launch on
     * Dispatchers.IO instead.
     */
    private val dispatcher: CoroutineDispatcher
        get() = _defaultDispatcher

    private var _profileId = MutableLiveData<String>()
    /**
     * Set by fetchProfile and fetchRoyalProfileDetail before their request starts; reloads such as
     * refreshProfile, setFavourite and the response handlers read it and do nothing while it is
     * still null.
     */
    var profileId: String? = null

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

    /**
     * Posted by setupIxbeNor; setupBasicDetails reads its current value to set isIxbeNorVisible,
     * and getIxbeNorLiveData exposes it through ixbeNorLiveData.
     */
    private var _ixbeNor = MutableLiveData<IxbeNorUiModel>()
    private var ixbeNor: LiveData<IxbeNorUiModel> = _ixbeNor

    private var _educationTimeline = MutableLiveData<ArrayList<EducationTimeline>>()
    var educationTimeline: LiveData<ArrayList<EducationTimeline>> = _educationTimeline

    /**
     * Exposed by getTitleLiveData and written through profileHeadlineState.
     */
    private var _twinProfileHeadline = MutableLiveData<String>()
    var twinProfileHeadline: LiveData<String> = _twinProfileHeadline

    private val _loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Reads loadingState, the field setLoading writes, so it follows every setLoading call made by
     * the request handlers.
     */
    val loadingLiveData: LiveData<Boolean> get() = loadingState

    /**
     * Internal so that code in the same module outside this class can post location matches into
     * it; exposed read-only as locationMatches.
     */
    internal val _locationMatches = MutableLiveData<LocationMatchesUiModel>()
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

    /**
     * The last profile stored by loadProfileDetail. Section builders, menu builders and most
     * getters read it, so they return empty or default values until the first successful fetch;
     * fetchProfile uses null here to decide whether to show the full-screen offline error, and
     * onCleared drops it.
     */
    private var profileDto: ProfileDto? = null
    private var profileKeyValue: String? = null
    private var nextProfileCode: String? = null
    private var previousProfileCode: String? = null

    private var currentPage = 1
    /**
     * Filled from the message of a SHOW_MSG error in handleActionError just before action 27 is
     * posted, and read back through profileSubtitle.
     */
    private var currentProfileName = ""
    /**
     * The location id found by locationMatches; getLocationId returns null while it is empty, and
     * getForwardProfileModel passes it on as secondsAgo.
     */
    private var pendingLocation = ""
    private var mediaTransactionKey = ""

    private var horoscopeCode: String? = null
    private var locationMatchesRequestedOnce = false
    private var isLikedByProfile = false
    /**
     * Backing field of isEditable. When true, welneZoMessageOrEmpty returns an empty string,
     * getMediaAvailability returns false, setFavourite reloads through the royal endpoint, and
     * init subscribes to the royal user info if it is already true when init checks it.
     */
    private var isDisabled = false
    /**
     * Set by markRefreshed. Once true, buildQueryParams stops sending "show", the basic details
     * carry no contact message, and buildInterestMessage falls back to the like-this-profile text.
     */
    private var contactRequested = false
    /**
     * Stored by setSimilarProfilesDto and returned unchanged by getSimilarProfiles.
     */
    private var similarProfilesDto: SimilarProfilesDto? = null
    /**
     * The count last passed to requestContactViews; loadContactStatus replays it.
     */
    private var contactViewsCount = 0
    private var similarProfileCount = 0

    private var fetchJob: Job? = null
    private var job: Job? = null
    private var mediaJob: Job? = null

    /**
     * Set to true when locationMatches starts; exposed as getLocationMatchesStarted.
     */
    private var busyFlag = AtomicBoolean(false)
    private var isRequestInProgress = AtomicBoolean(false)
    private var isVideoInProgress = AtomicBoolean(false)

    /**
     * Decided in init from the account type and, when isEditable is set, from the royal user info;
     * while true, isContactShown returns true whatever the server's showContactDetails says.
     */
    var isRoyalUser = false
    /**
     * Backing field of isProfileLoaded. When true, resolveUserType returns 2, buildQueryParams
     * sends only partner=1, hasHobbies returns true, and guarded methods such as
     * updateInterestState, refreshActionState, resetButtons, sendFieldUpdate and
     * fetchProfileStatus do nothing.
     */
    private var isBlocked = false
    private var isBusy = false
    /**
     * Backing field of activeIndex. refreshMenu turns the virtual meeting entry on when it is
     * above 0 and leaves the current choice alone when it is null.
     */
    private var pendingCode: Int? = 0

    private var upcomingMeetingLiveData = MutableLiveData<UpcomingMeetingResponse>()

    /**
     * Read from the repository in init; null until that read has returned.
     */
    var myProfileId: String? = null
    // The signed-in member's account type, read once in init (null until then).
    private var ownAccountType: String? = null
    // The signed-in member's own uploaded and generated horoscope (read in init).
    private var ownHoroscopeFile = ""
    private var ownHoroscopeDetails = ""

    // The signed-in member's user type (1 = free), read once in init.
    private var myUserType = 0
    private var screenType = ""

    /**
     * Runs once per instance on viewModelScope. The four reads finish before isRoyalUser is
     * computed, and isEditable is checked only after them, so it reflects whatever value was set
     * by the time those suspending reads return.
     */
    init {
        viewModelScope.launch {
            myProfileId = profileRepository.getMyProfileProfileId()
            myUserType = profileRepository.userType()
            ownAccountType = profileRepository.getAccountType()
            // Maps the stored row of the signed-in member's own profile into its uploaded and
            // generated horoscope strings, which getOwnHoroscopeFile and getOwnHoroscopeDetails
            // return.
            MyProfileDataMapper.horoscope(profileRepository.roomDao.getMyProfileData()).let {
                ownHoroscopeFile = it.uploadedHoroscope
                ownHoroscopeDetails = it.generatedHoroscope
            }
            // The suffix test ignores case, so "Gold Royale" and "ROYALE" both give true, while a
            // null account type gives false.
            isRoyalUser = ownAccountType
                ?.endsWith("royale", ignoreCase = true) == true
            if (isEditable) {
                // collect keeps this coroutine attached to the flow; each emission recomputes
                // isRoyalUser, and profileType may be called twice per emission.
                royalRepository.getUserInfo().collect { userInfo ->
                    isRoyalUser = when {
                        // The stored royal user's status type (RoyalRepository.profileType): 4, a
                        // paid status, marks a royal user; 1 (free, false or none) clears it, and any
                        // other type counts as royal. Every emission of the flow overwrites the
                        // value taken from the account type.
                        royalRepository.profileType(userInfo) == 4 -> true
                        royalRepository.profileType(userInfo) == 1 -> false
                        else -> true
                    }
                }
            }
        }
    }

    /**
     * Returns the main thumbnail URL, or an empty string when the photo is protected or no
     * thumbnail exists, so a protected photo's URL does not reach the header card or
     * getProfileImage.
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
     * Builds the header card on Dispatchers.IO and returns as soon as the block is launched, so a
     * caller that awaits this suspend function does not wait for the post. isIxbeNorVisible and
     * isPersonalDetailsVisible read the other sections' LiveData at build time, so they are true
     * only if those values were already delivered.
     */
    private suspend fun setupBasicDetails(profileDto: ProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            val thumbImageUrl = profileThumbImage()
            // With no profileDetails nothing is posted and the previous card stays as it was.
            val profileDetails = profileDto.profileDetails ?: return@launch
            val basicDetailsDto = with(profileDetails) {
                var headline = validString(profileHeadline)
                val firstName = validString(basicDetails?.name)
                // Cleans the headline in one of three ways. Example: name "Anu" and headline "Anu
                // Loves travel" starts with the name, so the first 3 characters are cut and the
                // rest is trimmed to "Loves travel".
                when {
                    headline.startsWith(firstName, true) -> {
                        headline =
                            headline.substring(firstName.trim().length, headline.length).replace("'", "").trim()
                    }
                    // matches needs the whole headline to fit one word, a non-word character, a
                    // space and the same word again. Example: with name "Anu", the headline
                    // "Hello, Hello" fits; splitting on spaces gives "Hello," and "Hello", and
                    // dropping the first piece leaves "Hello". Headlines containing "thurull" in
                    // any case lose their first word the same way.
                    headline.matches(Regex("(?!(\\w+)\\s\\1$)\\b(\\w+)\\b\\W\\s\\2\\b")) || headline.contains("thurull", true) -> {
                        val splitArray = headline.split(" ")
                        headline = (if (splitArray.size > 1) try {
                            splitArray.subList(1, splitArray.size).joinToString(" ").trim().replace("'", "")
                        } catch (e: Exception) { "" } else { headline.trim() }).replace("'", "")
                    }
                    else -> headline = headline.trim()
                }
                // An empty result after cleaning falls back to the first name.
                if (headline.isNullOrEmpty()) {
                    headline = firstName
                }
                // viewContactMsg is blanked once contactRequested is set, and the view-contact
                // button and the contact-details block are set as opposites of isContactShown.
                BasicDetailsUiModel(
                    userType = myUserType,
                    imageUrl = thumbImageUrl,
                    name = headline,
                    secondName = "",
                    registeredDate = "",
                    age = validString(basicDetails?.age),
                    country = validString(locationDetails?.countryLivingIn),
                    religion = validString(religion),
                    caste = validString(basicDetails?.caste),
                    subCaste = validString(religiousDetails?.subCaste),
                    physicalStatus = validString(personalDetails?.physicalStatus),
                    motherTongue = validString(personalDetails?.motherTongue),
                    maritalStatus = validString(basicDetails?.maritalStatus),
                    showHoroscope = setupHoroscopeVisible(profileDto),
                    profileId = validString(profileId),
                    viewContactMsg = if (contactRequested) "" else welneZoMessageOrEmpty(),
                    isViewContactButtonVisible = !isContactShown(),
                    isContactDetailsVisible = isContactShown(),
                    isIxbeNorVisible = this@ProfileDetailViewModel.ixbeNor.value != null,
                    isPersonalDetailsVisible = this@ProfileDetailViewModel.personalDetails.value != null,
                    isOnlineStatusVisible = online == true,
                    displayRightMatch = profileDto.canSendMutualMatch == true,
                    rightMaxText = mutualMatchDescription(profileDto),
                    sendOrRespondRightMaxText = mutualMatchButtonText(profileDto)
                )
            }
            // postValue because this runs on an IO thread.
            _basicDetails.postValue(basicDetailsDto)
        }
    }

    /**
     * True when either side's approval status is "accepted", or when the profile likes this member
     * and the received status is anything but "pending". Example: received "pending" and liked
     * gives false; received "declined" and liked gives true.
     */
    private fun isInterestAccepted(profileDto: ProfileDto?): Boolean =
        profileDto?.interestSentStatus?.approvalStatus == "accepted" ||
            profileDto?.interestReceivedStatus?.approvalStatus == "accepted" ||
            (validString(profileDto?.interestReceivedStatus?.approvalStatus) != "pending" && isLikedByProfile)

    /**
     * Posts a timeline of four rows in fixed order: the education and occupation summary, then
     * school, college and company, each added even when its values are empty. Without
     * educationDetails an empty list is posted, since the list is created before the run block.
     */
    private suspend fun setupEducationDetails(profileDto: ProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            val educationTimelineList: ArrayList<EducationTimeline> = ArrayList()
            profileDto.profileDetails?.educationDetails?.run {
                // A row with isValidData false is a prompt. It is used when any of the five
                // education fields checked below is missing, judged from the stored profileDto
                // field.
                val highEducation = if (hasMissingEducationDetails()) {
                    CommonKeyValueModel("", stringHelper.getString(R.string.txt_provide_high_education))
                } else {
                    CommonKeyValueModel("", validString(education))
                }
                // Only fieldValue of these two wrappers goes into the row; their keys stay empty.
                val employeeDetail = CommonKeyValueModel("", validString(occupation))
                educationTimelineList.add(EducationTimeline(highEducation.fieldValue, employeeDetail.fieldValue,
                    isValidData = !hasMissingEducationDetails()))
                // The third argument is the row's label text.
                educationTimelineList.add(EducationTimeline(validString(schoolName1),
                    validString(schoolYear1), "School, Year"))
                educationTimelineList.add(EducationTimeline(validString(collegeName1),
                    validString(collegeYear1), "College, Year"))
                educationTimelineList.add(EducationTimeline(validString(companyName1),
                    validString(companyDesignation1), "Company"))
            }
            _educationTimeline.postValue(educationTimelineList)
        }
    }

    /**
     * Picks the interest button label in priority order: a pending sent interest wins over a
     * pending received one, and a declined sent interest gives an empty label. Example: sent
     * "accepted" with nothing pending falls through to the express-interest text.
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
        val muslimIds = _repository.muslimId()
        var matchCount = 0
        // Religion is compared as a string with each id's toString. Example: ids [2, 5] and
        // religion "5" give one match, so the horoscope is hidden; religion "7" matches none and
        // keeps it visible.
        muslimIds.forEach { id ->
            if (validString(profileDto.profileDetails?.religion) == id.toString()) {
                matchCount++
            }
        }
        return matchCount == 0
    }

    /**
     * The declined branches differ in pronoun: when this member's interest was declined the he/she
     * form is used, when this member declined it the his/her form is used. A received "rejected"
     * status counts only when the profile likes this member; otherwise the text is the
     * like-this-profile label or empty.
     */
    private fun interestStatusMessage(): String = when {
        profileDto?.interestSentStatus?.approvalStatus == "declined" -> {
            val pronoun = if (isMaleProfile(profileDto)) stringHelper.getString(R.string.txt_male_pro_noun_he)
            else stringHelper.getString(R.string.txt_female_pro_noun_she)
            stringHelper.getString(R.string.txt_declined_your_interest, pronoun)
        }
        profileDto?.interestReceivedStatus?.approvalStatus == "declined" -> {
            val pronoun = if (isMaleProfile(profileDto)) stringHelper.getString(R.string.txt_male_pro_noun_his)
            else stringHelper.getString(R.string.txt_female_pro_noun_her)
            stringHelper.getString(R.string.txt_you_declined_interest, pronoun)
        }
        profileDto?.interestReceivedStatus?.approvalStatus == "rejected" && isLikedByProfile -> {
            val pronoun = if (isMaleProfile(profileDto)) stringHelper.getString(R.string.txt_male_pro_noun_his)
            else stringHelper.getString(R.string.txt_female_pro_noun_her)
            stringHelper.getString(R.string.txt_you_declined_interest, pronoun)
        }
        else -> if (isLikedByProfile) stringHelper.getString(R.string.txt_like_this_profile) else ""
    }

    /**
     * Maps the profile's partner preference into its UI model on Dispatchers.IO.
     */
    private suspend fun setupIxbeNor(profileDto: ProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null ixbeNor posts nothing, so the earlier value stays.
            val preference = profileDto.profileDetails?.ixbeNor ?: return@launch
            val ixbeNorDto = with(preference) {
                // Height is one string of both bounds, e.g. "5 ft" and "6 ft" give "5 ft - 6 ft";
                // the weight bounds stay separate fields with their unit.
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

    /**
     * Builds the personal details section on Dispatchers.IO; its location fields are computed
     * inside the same block, which may call the repository through resolveUserType.
     */
    private suspend fun setupPersonalDetails(profileDto: ProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            val profileDetails = profileDto.profileDetails ?: return@launch
            val personalDetailsDto = with(profileDetails) {
                // Weight and unit are joined with one space, so "60" and "kg" give "60 kg". The
                // physical and disability flags are true when a physical status exists, or when a
                // disability value exists that is not "none" in any case, so an empty physical
                // status with disability "None" hides both; amchiCompound gets its prefix only
                // when that value exists.
                PersonalDetailsUiModel(
                    maritalStatus = validString(basicDetails?.maritalStatus),
                    height = basicDetails?.height.orEmpty(),
                    weight = validString(basicDetails?.weight) + " " + validString(
                        units
                    ),
                    motherTongue = validString(personalDetails?.motherTongue),
                    bloodGroup = validString(personalDetails?.bloodGroup),
                    disability = validString(personalDetails?.disabilityValue),
                    physicalStatus = validString(personalDetails?.physicalStatus),
                    community = validString(community),
                    caste = validString(basicDetails?.caste),
                    subCaste = validString(religiousDetails?.subCaste),
                    amchiCompound = validString(
                        if (isValidString(amchiDiosis)) "  amchi: " + validString(amchiDiosis) else ""
                    ),
                    isPhysicalVisible = isValidString(personalDetails?.physicalStatus) ||
                            (isValidString(personalDetails?.disabilityValue) && !personalDetails?.disabilityValue.equals("none", true)),
                    isAmchiVisible = isValidString(amchiDiosis),
                    isCasteVisible = isValidString(basicDetails?.caste) || isValidString(religiousDetails?.subCaste),
                    isDisabilityVisible = isValidString(personalDetails?.physicalStatus) ||
                            (isValidString(personalDetails?.disabilityValue) && !personalDetails?.disabilityValue.equals("none", true)),
                    locationFields = locationDetailsFields(profileDto)
                )
            }
            // postValue because this runs on an IO thread.
            _personalDetails.postValue(personalDetailsDto)
        }
    }

    /**
     * True when any of the four contact fields is missing.
     */
    private fun hasMissingContactDetails(): Boolean {
        val contactDetails = profileDto?.profileDetails?.contactDetails
        return !isValidString(contactDetails?.contactPerson) ||
            !isValidString(contactDetails?.preferredTimeToCall) ||
            !isValidString(contactDetails?.preferredContactType) ||
            !isValidString(contactDetails?.profileCreatedBy)
    }

    /**
     * True for royal users; for others only when the server's showContactDetails is true, so a
     * missing status counts as hidden.
     */
    private fun isContactShown(): Boolean =
        if (!isRoyalUser) {
            profileDto?.profileDetails?.showContactStatus?.showContactDetails == true
        } else {
            true
        }

    /**
     * True when any of the five education fields is missing; it reads the stored profileDto, not a
     * parameter.
     */
    private fun hasMissingEducationDetails(): Boolean {
        val educationDetails = profileDto?.profileDetails?.educationDetails
        return !isValidString(educationDetails?.education) ||
            !isValidString(educationDetails?.occupation) ||
            !isValidString(educationDetails?.schoolName1) ||
            !isValidString(educationDetails?.collegeName1) ||
            !isValidString(educationDetails?.companyName1)
    }

    private var profileName: String? = null

    private lateinit var countLiveData: LiveData<Int>

    lateinit var similarProfiles2: LiveData<ArrayList<SimilarProfilesModel>?>
        private set

    val basicDetails2: LiveData<BasicDetailsUiModel>
        get() = basicDetails

    lateinit var personalDetails2: LiveData<PersonalDetailsUiModel>
        private set

    private val ixbeNorLiveData: LiveData<IxbeNorUiModel> get() = ixbeNor

    lateinit var educationTimeline2: LiveData<ArrayList<EducationTimeline>?>
        private set

    private var isContactVisible = false

    lateinit var communicationMessagesData: LiveData<ArrayList<CommunicationWithProfileDto.MessageModel>?>
        private set

    /**
     * Matches "male" or "m" in any case; any other value, a missing gender included, takes the
     * callers' female branch.
     */
    private fun isMaleProfile(profileDto: ProfileDto?): Boolean {
        val profileGender = profileDto?.profileDetails?.profileGender.validString()
        return profileGender.lowercase() == "male" || profileGender.lowercase() == "m"
    }

    /**
     * Blocked profiles are treated as user type 2, so buildUpdateField and buildRequestField take
     * their non-1 branch; otherwise the repository's stored user type is used.
     */
    suspend fun resolveUserType(): Int {
        return if (isBlocked) {
            2
        } else {
            profileRepository.userType()
        }
    }

    /**
     * Each optional location value becomes a row only when valid, in the order country, current,
     * permanent, native place, residential status. The parent location always goes through
     * createProfileField, so an empty value can become a request or update prompt, or be dropped
     * when that returns null.
     */
    private suspend fun locationDetailsFields(dto: ProfileDto): ArrayList<ProfileDetailField> {
        val profileDetailFields = arrayListOf<ProfileDetailField>()

        val countryLivingIn = dto.profileDetails?.locationDetails?.countryLivingIn
        if (countryLivingIn.isValidString()) {
            val key = stringHelper.getString(R.string.txt_country_living_in)
            profileDetailFields.add(ProfileDetailField(key, countryLivingIn.validString()))
        }

        val currentLocation = dto.profileDetails?.locationDetails?.currentLocation
        if (currentLocation.isValidString()) {
            val key = stringHelper.getString(R.string.txt_current_location)
            profileDetailFields.add(ProfileDetailField(key, currentLocation.validString()))
        }
        val permanentLocation = dto.profileDetails?.locationDetails?.permanentLocation
        if (permanentLocation.isValidString()) {
            val key = stringHelper.getString(R.string.txt_permanent_location)
            profileDetailFields.add(ProfileDetailField(key, permanentLocation.validString()))
        }

        val nativePlace = dto.profileDetails?.locationDetails?.belongsTo
        if (nativePlace.isValidString()) {
            val key = stringHelper.getString(R.string.text_native_place)
            profileDetailFields.add(ProfileDetailField(key, nativePlace.validString()))
        }

        val residentialStatus = dto.profileDetails?.locationDetails?.residentialStatus
        if (residentialStatus.isValidString()) {
            val key = stringHelper.getString(R.string.txt_residential_status)
            profileDetailFields.add(ProfileDetailField(key, residentialStatus.validString()))
        }

        val parentLocationKey = stringHelper.getString(R.string.txt_parent_location)
        val parentLocationValue = dto.profileDetails?.locationDetails?.parentLocation
        val field = createProfileField(
            parentLocationKey,
            parentLocationValue.validString(),
            "parentLocation",
            resolveUserType(),
            dto.premEmptyFieldsData
        )
        field?.let { profileDetailFields.add(it) }

        return profileDetailFields
    }

    /**
     * Only an exact "f" picks the her text; any other value, "F" included, picks him.
     */
    private fun buildGenderIntro(): String {
        var genderText = ""
        val genderValue = profileDto?.profileDetails?.profileGender
        genderText = if (genderValue == "f") {
            stringHelper.getString(R.string.txt_her)
        } else {
            stringHelper.getString(R.string.txt_him)
        }
        return stringHelper.getString(R.string.txt_know_her_on_shorts, genderText)
    }

    // Empty values get a request field, others an update field
    private fun createProfileField(
        key: String,
        value: String,
        type: String,
        userType: Int,
        premEmptyFieldsData: PremiumEmptyFieldsData?
    ): ProfileDetailField? {
        // The test is for exactly "", so callers pass validString results; a non-empty value
        // always yields a field, while an empty one may yield null.
        val profileDetailField = if (value == "") {
            buildRequestField(key, value, type, userType, premEmptyFieldsData)
        } else {
            buildUpdateField(key, value, type, userType, premEmptyFieldsData)
        }

        return profileDetailField
    }

    /**
     * Looks the field key up in the profile map, where buildRequestField expects the action types
     * "request" and "requested".
     */
    private fun getProfileFieldValue(type: String, premEmptyFieldsData: PremiumEmptyFieldsData?): UserField? {
        return premEmptyFieldsData?.profile?.get(type)
    }

    /**
     * Looks the field key up in the user map, where both builders expect the action type "update".
     */
    private fun getUserFieldValue(type: String, premEmptyFieldsData: PremiumEmptyFieldsData?): UserField? {
        return premEmptyFieldsData?.user?.get(type)
    }

    /**
     * Example: not blocked, no contact request yet and isFlagged true give partner=1 and show=yes;
     * once blocked or contact is requested, only partner=1 is sent.
     */
    private fun buildQueryParams(): HashMap<String, String> {
        val show = if (isContactVisible) "yes" else "no"
        return if (isBlocked) {
            hashMapOf(
                "partner" to "1",
            )
        } else if (contactRequested) {
            hashMapOf(
                "partner" to "1",
            )
        } else {
            hashMapOf(
                "partner" to "1",
                "show" to show,
            )
        }
    }

    /**
     * Shows the error's message when it has one and turns loading off in every case.
     */
    private fun handleError(error: DataState.Error) {
        error.message?.let {
            setErrorMessage(it)
        }
        setLoading(false)
    }

    /**
     * Shows whichever messages the response carries, then flips the local blocked flag before
     * rebuilding the menu, so the block entry switches text before the reload finishes; with no
     * profile loaded the flip does nothing. The reload goes through loadProfileDetails with
     * refresh true.
     */
    private fun handleBlockResponse(response: PostResponse) {
        response.success?.message?.let {
            setErrorMessage(it)
        }
        response.info?.message?.let {
            setErrorMessage(it)
        }
        setLoading(false)
        profileDto?.profileBlockedStatus = !(profileDto?.profileBlockedStatus ?: false)
        buildMenuItems()
        profileId?.let { loadProfileDetails(it, true) }
    }

    // 1 for free accounts, 2 for all others
    private fun resolveAccountStatusType(dto: ProfileDto): Int {
        // Examples: "FREE" lowercases to "free" and gives 1, a missing status becomes "" and gives
        // 1, and "Gold" gives 2.
        val accountStatus = dto.profileDetails?.accountStatus.orEmpty().lowercase()
        return if (
            accountStatus == "" ||
            accountStatus == "false" ||
            accountStatus == "free"
        ) 1 else 2
    }

    /**
     * With showMessage set, a confirmation model carrying the remaining contact and SMS counts is
     * posted and the method ends. Otherwise a negative remaining count ends it without posting
     * unless the profile is blocked, and every other case posts the package model. Both posts use
     * setValue, so this must run on the main thread, as it does from requestContactViews.
     */
    private suspend fun onContactViewSuccess(contactInfo: ContactInfoDto) {
        if (contactInfo.contactDetails?.showMessage == true) {
            val firstPart = stringHelper.getString(R.string.txt_would_you_like_to_view_one)
            val secondPart = stringHelper.getString(R.string.txt_would_you_like_to_view_two)
            val basicDetailsName = profileDto?.profileDetails?.basicDetails?.name
            val message = "$firstPart $basicDetailsName $secondPart"
            val view = ContactViewStatusUiModel(
                title = profileName.validString(),
                desc = currentLocation,
                showRemaining = true,
                confirmContactView = message,
                contactViewRemaining = contactViewsSummary(contactInfo),
                smsRemaining = smsViewsSummary(contactInfo),
                remainingText = "",
                isPhotoProtected = isPhotoProtected(),
                validityText = buildPackageValidityText(),
                showPhoto = !isPhotoProtected() && hasProfileThumbImage(),
                welneZoMessage = welneZoMessageOrEmpty(),
                isMale = isMaleProfile(profileDto)
            )
            _contactViewStatus.setValue(view)
            setLoading(false)
            return
        }

        // Stop when the remaining contact view count has gone negative
        val noContactViewsRemaining = !isBlocked && (contactInfo.remainingContactViews ?: 0) < 0
        // Example: a remaining count of -1 stops here, while a missing count is taken as 0 and
        // continues.
        if (noContactViewsRemaining) {
            setLoading(false)
            return
        }

        profileRepository.getPackageValidity()
        // The package model shows the package name and validity instead of the remaining counts
        // and carries the whole ContactInfoDto.
        val view = ContactViewStatusUiModel(
            title = profileName.validString(),
            desc = AppUtils.textFromHtml(currentLocation),
            showRemaining = false,
            isPhotoProtected = isPhotoProtected(),
            packageTitle = stringHelper.getString(R.string.txt_current_package),
            packageVal = buildPackageValidityText(),
            packageName = getPackageName(),
            contactViewRemaining = contactViewsLabel(contactInfo),
            contactViewDto = contactInfo,
            validityText = buildPackageValidityText(),
            showPhoto = !isPhotoProtected() && hasProfileThumbImage(),
            welneZoMessage = welneZoMessageOrEmpty(),
            isMale = isMaleProfile(profileDto)
        )
        _contactViewStatus.setValue(view)
        setLoading(false)
    }

    // The screen's action codes: the ones the fragment observes (actionData).
    private val actionStateLiveData: MutableLiveData<Int> get() = actionData

    /**
     * Exposed through getSimilarProfilesLiveData and cleared in onCleared.
     */
    var similarProfilesLiveData = MutableLiveData<ArrayList<SimilarProfilesModel>>()

    private var basicDetailsLiveData = MutableLiveData<BasicDetailsUiModel>()

    private var personalDetailsLiveData = MutableLiveData<PersonalDetailsUiModel>()

    private var educationTimelineLiveData = MutableLiveData<ArrayList<EducationTimeline>>()

    private var textLiveData = MutableLiveData<String>()

    /**
     * Empty while isEditable is set; otherwise the server's message, validated.
     */
    private fun welneZoMessageOrEmpty(): String {
        if (isDisabled) return ""
        return validString(profileDto?.profileDetails?.showContactStatus?.welneZoMessage)
    }

    /*    Error Handling Logic    */
    private fun handleActionError(error: DataState.Error) {
        // A 400 with FREE_USER posts 26; SHOW_MSG stores the message in currentProfileName and
        // posts 27; any other 400 shows the generic server error, and other codes show the
        // server's message. Loading is turned off in every case.
        when (error.errorCode) {
            400 -> {
                when (error.errorType) {
                    "FREE_USER" -> {
                        actionStateLiveData.setValue(26)
                    }
                    "SHOW_MSG" -> {
                        error.message?.let { currentProfileName = it }
                        actionStateLiveData.setValue(27)
                    }
                    else -> {
                        setErrorMessage(stringHelper.getString(R.string.error_msg_unable_to_connect_the_server))
                    }
                }
            }
            else -> {
                error.message?.let { setErrorMessage(it) }
            }
        }
        setLoading(false)
    }

    /**
     * Used after a failed royal-match request: shows the message, stops progress and reloads
     * through loadProfileDetails with refresh false.
     */
    private fun handleRefreshError(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        setProgressState(false)
        profileId?.let { loadProfileDetails(it, false) }
    }

    /**
     * Only when neither reference has a contact number is a single name row added; a reference
     * with a number, address and name adds name, address and number rows, and one missing any of
     * those adds nothing. Example: number 1 set but address 1 empty, with no number 2, gives no
     * rows, since the name-only row needs both numbers absent.
     */
    private suspend fun referencesFields(dto: ProfileDto): ArrayList<ProfileDetailField> {
        val fields = ArrayList<ProfileDetailField>()

        val refNo1 = dto.profileDetails?.references?.refContactNumber1
        val refNo2 = dto.profileDetails?.references?.refContactNumber2

        // Without any reference contact number only the first reference name is shown
        if (!isValidString(refNo1) && !isValidString(refNo2)) {
            val field = createProfileField(
                stringHelper.getString(R.string.txt_reference),
                validString(dto.profileDetails?.references?.refName1),
                "references",
                resolveUserType(),
                dto.premEmptyFieldsData
            )
            // Every row here passes through withContactAction, so rows that show a value become
            // view-contact actions.
            field?.let { fields.add(withContactAction(it)) }
        }
        if (isValidString(refNo1) && isValidString(dto.profileDetails?.references?.refAdd1)
            && isValidString(dto.profileDetails?.references?.refName1)
        ) {
            val nameField = createProfileField(
                stringHelper.getString(R.string.txt_name),
                validString(dto.profileDetails?.references?.refName1),
                "references",
                resolveUserType(),
                dto.premEmptyFieldsData
            )
            nameField?.let { fields.add(withContactAction(it)) }

            val addField = createProfileField(
                stringHelper.getString(R.string.txt_address),
                validString(dto.profileDetails?.references?.refAdd1),
                "references",
                resolveUserType(),
                dto.premEmptyFieldsData
            )
            addField?.let { fields.add(withContactAction(it)) }

            val noField = createProfileField(
                stringHelper.getString(R.string.txt_contact_number),
                validString(dto.profileDetails?.references?.refContactNumber1),
                "references",
                resolveUserType(),
                dto.premEmptyFieldsData
            )
            noField?.let { fields.add(withContactAction(it)) }
        }

        if (isValidString(refNo2) && isValidString(dto.profileDetails?.references?.refAdd2)
            && isValidString(dto.profileDetails?.references?.refName2)
        ) {
            val nameField = createProfileField(
                stringHelper.getString(R.string.txt_name),
                validString(dto.profileDetails?.references?.refName2),
                "references",
                resolveUserType(),
                dto.premEmptyFieldsData
            )
            nameField?.let { fields.add(withContactAction(it)) }

            val addField = createProfileField(
                stringHelper.getString(R.string.txt_address),
                validString(dto.profileDetails?.references?.refAdd2),
                "references",
                resolveUserType(),
                dto.premEmptyFieldsData
            )
            addField?.let { fields.add(withContactAction(it)) }

            val noField = createProfileField(
                stringHelper.getString(R.string.txt_contact_number),
                validString(dto.profileDetails?.references?.refContactNumber2),
                "references",
                resolveUserType(),
                dto.premEmptyFieldsData
            )
            noField?.let { fields.add(withContactAction(it)) }
        }
        return fields
    }

    /**
     * Copies a detail field into a timeline row, keeping its action, parameter and update flag.
     */
    private fun toEducationTimeline(data: ProfileDetailField): EducationTimeline {
        return EducationTimeline(
            data.fieldText,
            data.fieldHint,
            data.fieldMessage,
            data.fieldAction,
            fieldParam = data.fieldParam,
            updateStatus = data.updateAction
        )
    }

    /**
     * Hands the response to onLocationMatchSuccess on Dispatchers.IO and returns without waiting.
     */
    private suspend fun loadLocationMatches(dto: LocationMatchesDto) {
        viewModelScope.launch(Dispatchers.IO) {
            with(dto) {
                onLocationMatchSuccess(this)
            }
        }
    }

    var currentProfileId: String? = null

    /**
     * Receives the media prompt when prepareMediaState finds no photos or video; exposed as
     * getAlertLiveData.
     */
    private val errorMessage = MutableLiveData<String>()

    private val intLiveData: LiveData<Int> = MutableLiveData()

    private val _errorMessage = MutableLiveData<String>()

    /**
     * The prepared video from handleVideoPrepared; exposed as getVideoLiveData.
     */
    private val mediaUi = MutableLiveData<MediaUiModel>()

    /**
     * At most three inbox messages from updateInboxMessages; exposed by getCommunicationsLiveData.
     */
    private val communicationMessages =
        MutableLiveData<ArrayList<CommunicationWithProfileDto.MessageModel>>()

    /**
     * Exposed as a mutable object by getUpcomingMeetingState; getMeetingPartnerId reads its
     * userId.
     */
    private val upcomingMeeting = MutableLiveData<UpcomingMeetingResponse>()

    /**
     * Adds religion, caste, ornament profile, sub caste and star only when valid, then the place
     * of birth through createProfileField, so an empty place can show as a request or update
     * prompt, then the remaining horoscope details when valid.
     */
    private suspend fun religiousDetailsFields(dto: ProfileDto): ArrayList<ProfileDetailField> {
        val details = ArrayList<ProfileDetailField>()

        // Religion
        if (isValidString(dto?.profileDetails?.basicDetails?.religion)) {
            details.add(
                ProfileDetailField(
                    fieldHint = stringHelper.getString(R.string.txt_religion),
                    fieldText = validString(dto?.profileDetails?.basicDetails?.religion)
                )
            )
        }

        // Caste
        if (isValidString(dto?.profileDetails?.basicDetails?.caste)) {
            details.add(
                ProfileDetailField(
                    fieldHint = stringHelper.getString(R.string.txt_caste),
                    fieldText = validString(dto?.profileDetails?.basicDetails?.caste)
                )
            )
        }

        if (isValidString(dto?.profileDetails?.religiousDetails?.ornamentProfile)) {
            details.add(
                ProfileDetailField(
                    fieldHint = stringHelper.getString(R.string.txt_ornament_profile),
                    fieldText = validString(dto?.profileDetails?.religiousDetails?.ornamentProfile)
                )
            )
        }

        // Sub Caste
        if (isValidString(dto?.profileDetails?.religiousDetails?.subCaste)) {
            details.add(
                ProfileDetailField(
                    fieldHint = stringHelper.getString(R.string.txt_sub_caste),
                    fieldText = validString(dto?.profileDetails?.religiousDetails?.subCaste)
                )
            )
        }

        // Star
        if (isValidString(dto?.profileDetails?.religiousDetails?.star)) {
            details.add(
                ProfileDetailField(
                    fieldHint = stringHelper.getString(R.string.txt_star),
                    fieldText = validString(dto?.profileDetails?.religiousDetails?.star)
                )
            )
        }

        // Place of birth
        val placeOfBirthValue = validString(dto?.profileDetails?.religiousDetails?.placeOfBirth)
        val userType = resolveUserType()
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
                    fieldHint = stringHelper.getString(R.string.txt_chovva_dosham),
                    fieldText = validString(dto?.profileDetails?.religiousDetails?.chovvaDosham)
                )
            )
        }

        // Shuddha Jatakam
        if (isValidString(dto?.profileDetails?.religiousDetails?.shuddhaJatakam)) {
            details.add(
                ProfileDetailField(
                    fieldHint = stringHelper.getString(R.string.txt_sudha_jathakam),
                    fieldText = validString(dto?.profileDetails?.religiousDetails?.shuddhaJatakam)
                )
            )
        }

        // Papa Jatakam
        if (isValidString(dto?.profileDetails?.religiousDetails?.papaJatakam)) {
            details.add(
                ProfileDetailField(
                    fieldHint = stringHelper.getString(R.string.txt_papa_jathakam),
                    fieldText = validString(dto?.profileDetails?.religiousDetails?.papaJatakam)
                )
            )
        }

        // Gothram
        if (isValidString(dto?.profileDetails?.religiousDetails?.gothram)) {
            details.add(
                ProfileDetailField(
                    fieldHint = stringHelper.getString(R.string.txt_gothram),
                    fieldText = validString(dto?.profileDetails?.religiousDetails?.gothram)
                )
            )
        }

        return details
    }

    private fun handleGeneralError(dataState: DataState.Error) {
        dataState.message?.let { setErrorMessage(it) }
        setLoading(false)
    }

    /**
     * Joins the you-have text, the remaining count and the label with spaces; a missing count is
     * shown as 0.
     */
    private fun contactViewsSummary(dto: ContactInfoDto): String {
        val youHave = stringHelper.getString(R.string.txt_you_have)
        val contactViewsLabel = stringHelper.getString(R.string.txt_contact_views_remaining)
        return "$youHave ${dto.remainingContactViews ?: 0} ${contactViewsLabel}"
    }

    /**
     * Photo thumbnails double as file ids. With no photos and no video, the prompt message, if
     * any, goes to errorMessage and nothing else is posted; otherwise the wrapper carries both
     * lists and the prompt's info flag. Loading is turned off in both cases.
     */
    private fun prepareMediaState(dto: PrepareMediaDto) {
        // Map API response to wrapper and exact labels
        val imagesList = ArrayList<MediaUiModel>()
        dto.photos?.images?.photos?.forEach { photo ->
            imagesList.add(
                MediaUiModel(
                    fileId = validString(photo.thumb),
                    thumbUrl = validString(photo.thumb),
                    actualUrl = validString(photo.main)
                )
            )
        }
        // The video entry exists only when the response has a video item, and its file id stays
        // empty.
        val videoModel = dto.photos?.videoItem?.let { vid ->
            MediaUiModel(
                fileId = "",
                thumbUrl = validString(vid.thumb),
                actualUrl = validString(vid.main)
            )
        }

        if (imagesList.isEmpty() && videoModel == null) {
            // empty data -> show message from prompt
            if (isValidString(dto.prompt?.msg)) {
                errorMessage.postValue(validString(dto.prompt?.msg))
            }
        } else {
            _mediaWrapper.postValue(
                MediaUiModelWrapper(
                    showInfo = dto.prompt?.showInfo == true,
                    message = validString(dto.prompt?.msg),
                    _photoList = imagesList,
                    _video = videoModel
                )
            )
        }
        setLoading(false)

    }

    /**
     * The same count as contactViewsSummary, in the remaining-count wording of the package model.
     */
    private fun contactViewsLabel(dto: ContactInfoDto): String {
        val remaining = stringHelper.getString(R.string.txt_remaining)
        val contactViews = stringHelper.getString(R.string.txt_contact_views)
        return "$remaining ${dto.remainingContactViews ?: 0} $contactViews"
    }

    private fun handleSecondaryError(dataState: DataState.Error) {
        dataState.message?.let { setErrorMessage(it) }
        setLoading(false)
    }

    /**
     * The remaining SMS count, 0 when missing, followed by its label.
     */
    private fun smsViewsSummary(dto: ContactInfoDto): String {
        val smsViewsLabel = stringHelper.getString(R.string.txt_sms_views_remaining)
        return "${dto.remainingSmsViews ?: 0} $smsViewsLabel"
    }

    /**
     * Without a URI nothing is posted, but loading is still turned off. The thumbnail comes from
     * the stored profile's video, which setVideoThumbnail can replace.
     */
    private fun handleVideoPrepared(data: PrepareVideoDto) {
        data.uri?.let { videoUrl ->
            val videoUiModel = MediaUiModel(
                fileId = "",
                thumbUrl = validString(getVideoThumbnail()),
                actualUrl = videoUrl
            )
            mediaUi.postValue(videoUiModel)
        }
        setLoading(false)
    }

    /**
     * Handles a failed profile fetch: stops both indicators, shows the error screen with the
     * connection message for network errors or the server's message otherwise, then asks the
     * repository to delete the stored profile for profileId.
     */
    private fun handleErrorState(dataState: DataState.Error) {
        setProgressState(false)
        setLoading(false)

        setErrorUi(
            (if (dataState.isNetworkError) stringHelper.getString(R.string.error_msg_unable_to_connect_the_server)
            else dataState.message), false
        )

        deleteProfile()
    }

    /**
     * Stores the DTO and name before launching onProfileSuccess, so getters called meanwhile
     * already see the new profile; isInitialLoad carries fetchProfile's showLoader flag, and false
     * from fetchRoyalProfileDetail.
     */
    private suspend fun loadProfileDetail(profileData: ProfileDto, isInitialLoad: Boolean) {
        setLoading(false)
        profileDto = profileData
        profileName = profileData.profileDetails?.basicDetails?.name
        viewModelScope.launch(dispatcher) {
            onProfileSuccess(profileData, isInitialLoad)
        }
    }

    /**
     * A description appears only when a mutual match may be sent; the types "send" and "reply"
     * pick different texts, and any other type gives an empty string.
     */
    private fun mutualMatchDescription(profileData: ProfileDto): String {
        return when {
            profileData.canSendMutualMatch == true && profileData.mutualMatchType == "send" ->
                stringHelper.getString(R.string.txt_right_match_desc)
            profileData.canSendMutualMatch == true && profileData.mutualMatchType == "reply" ->
                stringHelper.getString(R.string.txt_right_match_respond_desc)
            else -> ""
        }
    }

    private fun updateInboxMessages(response: CommunicationWithProfileDto) {
        val inboxMessages = response.inbox

        // Keep at most three non-empty inbox messages
        val userMessages: ArrayList<CommunicationWithProfileDto.MessageModel> = ArrayList()
        var msgCount = 0
        // Example: messages "hi", "", null, "a", "b", "c" keep "hi", "a" and "b"; the empty and
        // null ones do not count toward the three.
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

        // Called from the IO dispatcher, so posted as the other values set from there.
        communicationMessages.postValue(userMessages)
    }

    private fun handleTertiaryError(dataState: DataState.Error) {
        dataState.message?.let { setErrorMessage(it) }
        setLoading(false)
    }

    /**
     * Button text for the same two cases as mutualMatchDescription, empty otherwise.
     */
    private fun mutualMatchButtonText(profileData: ProfileDto): String {
        return when {
            profileData.canSendMutualMatch == true && profileData.mutualMatchType == "send" ->
                stringHelper.getString(R.string.txt_send_right_match)
            profileData.canSendMutualMatch == true && profileData.mutualMatchType == "reply" ->
                stringHelper.getString(R.string.txt_respond_right_match)
            else -> ""
        }
    }

    private lateinit var errorMessage2: MutableLiveData<String?>

    /**
     * Set after a premium-field response with its action type and position; exposed by
     * getKeyValueLiveData.
     */
    private val commonKeyValue = MutableLiveData<CommonKeyValueModel?>()

    private var interestSentType = 0

    /**
     * An accepted sent interest wins over an accepted received one; after those, contactRequested
     * gives the like-this-profile text, and anything else an empty string.
     */
    private fun buildInterestMessage(): String {
        return when {
            profileDto?.interestSentStatus?.approvalStatus == "accepted" -> {
                stringHelper.getString(R.string.txt_congratulations_desc)
            }
            profileDto?.interestReceivedStatus?.approvalStatus == "accepted" -> {
                val gender = if (isMaleProfile(profileDto)) {
                    stringHelper.getString(R.string.txt_male_pro_noun_his)
                } else {
                    stringHelper.getString(R.string.txt_female_pro_noun_her)
                }
                stringHelper.getString(R.string.txt_accepted_interest_desc, gender)
            }
            contactRequested -> {
                stringHelper.getString(R.string.txt_like_this_profile)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Shows the response messages, turns loading off, and posts a key-value model whose action
     * type and position let an observer tell which request finished, then reloads with refresh
     * true. requestPremiumField passes its type as actionType and its msgId as position.
     */
    private fun handleInterestResponse(
        postResponse: PostResponse,
        position: Int,
        actionType: Int
    ) {
        postResponse.success?.message?.let { setErrorMessage(it) }
        postResponse.info?.message?.let { setErrorMessage(it) }
        setLoading(false)
        commonKeyValue.setValue(CommonKeyValueModel("", "", actionType, position))
        profileId?.let { loadProfileDetails(it, true) }
    }

    /**
     * Title for the accepted state: congratulations when this member's interest was accepted, the
     * accepted text with "!" when this member accepted.
     */
    private fun buildAcceptedMessage(): String {
        return when {
            profileDto?.interestSentStatus?.approvalStatus == "accepted" -> {
                stringHelper.getString(R.string.txt_congratulations)
            }
            profileDto?.interestReceivedStatus?.approvalStatus == "accepted" -> {
                stringHelper.getString(R.string.txt_accepted) + "!"
            }
            else -> {
                ""
            }
        }
    }

    private fun handlePremiumFieldRequestError(responseState: DataState.Error) {
        responseState.message?.let { setErrorMessage(it) }
        setLoading(false)
    }

    /**
     * The profile-created-by row is added even when empty; the other four contact fields go
     * through createProfileField and withContactAction in a fixed order.
     */
    private suspend fun buildContactDetailsFields(profileDto: ProfileDto): ArrayList<ProfileDetailField> {

        val fields = arrayListOf<ProfileDetailField>()

        fields.add(
            ProfileDetailField(
                stringHelper.getString(R.string.txt_profile_created_by),
                validString(profileDto.profileDetails?.contactDetails?.profileCreatedBy)
            )
        )

        createProfileField(
            stringHelper.getString(R.string.txt_contact_name),
            validString(profileDto.profileDetails?.contactDetails?.contactPerson),
            "contactPerson",
            resolveUserType(),
            profileDto.premEmptyFieldsData
        )?.let { fields.add(withContactAction(it)) }

        createProfileField(
            stringHelper.getString(R.string.txt_relationship_with_person),
            validString(profileDto.profileDetails?.contactDetails?.relationToUser),
            "relationToUser",
            resolveUserType(),
            profileDto.premEmptyFieldsData
        )?.let { fields.add(withContactAction(it)) }

        createProfileField(
            stringHelper.getString(R.string.txt_convenient_time_to_call),
            validString(profileDto.profileDetails?.contactDetails?.preferredTimeToCall),
            "preferredTimeToCall",
            resolveUserType(),
            profileDto.premEmptyFieldsData
        )?.let { fields.add(withContactAction(it)) }

        createProfileField(
            stringHelper.getString(R.string.txt_preferred_contact_type),
            validString(profileDto.profileDetails?.contactDetails?.preferredContactType),
            "preferredContactType",
            resolveUserType(),
            profileDto.premEmptyFieldsData
        )?.let { fields.add(withContactAction(it)) }


        return fields
    }

    /**
     * Used for a successful right-match response: shows the messages, turns loading off and posts
     * action 16.
     */
    private fun showInterestFailure(postResponse: PostResponse) {
        postResponse.success?.message?.let { setErrorMessage(it) }
        postResponse.info?.message?.let { setErrorMessage(it) }
        setLoading(false)
        actionStateLiveData.setValue(16)
    }

    /**
     * Maps the similar profiles on Dispatchers.IO and returns without waiting.
     */
    private suspend fun loadSimilarProfiles(similarProfileDto: SimilarProfilesDto) {
        viewModelScope.launch(Dispatchers.IO) {
            mapSimilarProfiles(similarProfileDto)
        }
    }

    /**
     * Used for a successful royal-match response; it stops the progress state rather than loading,
     * then reloads with refresh true.
     */
    private fun handleProfileResponse(postResponse: PostResponse) {
        postResponse.success?.message?.let { setErrorMessage(it) }
        postResponse.info?.message?.let { setErrorMessage(it) }
        setProgressState(false)
        profileId?.let { loadProfileDetails(it, true) }
    }

    /**
     * Current location from the basic details, used as the description in both contact view
     * models.
     */
    private val currentLocation: String
        get() = validString(profileDto?.profileDetails?.basicDetails?.currentLocation)

    // Returns an empty string when the package validity is not shown for this profile
    private suspend fun buildPackageValidityText(): String =
        (profileDto?.let { resolveAccountStatusType(it) } ?: 1).let {
            // Examples: not blocked with interestSentType 1 gives ""; blocked with a free status
            // (1) gives ""; blocked with a paid status (2) gives the valid-till text; neither
            // blocked nor interestSentType 1 gives the text. Without a profile the status is taken
            // as 1.
            if ((isBlocked || interestSentType == 1) && (!isBlocked || it == 1)) {
                ""
            } else {
                String.format(
                    stringHelper.getString(R.string.text_valid_till),
                    profileRepository.getPackageValidity(),
                )
            }
        }

    /**
     * Accepted wins over declined, declined over a pending sent interest, and anything else shows
     * the like-this-profile text.
     */
    private fun buildInterestButtonText(): String =
        when {
            isInterestAccepted(profileDto) -> {
                buildInterestMessage()
            }
            isInterestDeclined() -> {
                interestStatusMessage()
            }
            profileDto?.interestSentStatus?.approvalStatus == "pending" -> {
                stringHelper.getString(R.string.txt_interest_sent)
            }
            else -> {
                stringHelper.getString(R.string.txt_like_this_profile)
            }
        }

    // Builds the list of labelled profile detail fields (name, gender, age, height, weight,
    // marital and family details, languages) from a ProfileDto.
    private fun buildProfileDetailFields(profileDetailDto: ProfileDto): ArrayList<ProfileDetailField> {
        val fields = ArrayList<ProfileDetailField>()

        if (profileDetailDto.profileDetails?.basicDetails?.name.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_name),
                    profileDetailDto.profileDetails?.basicDetails?.name.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.basicDetails?.gender.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_gender),
                    profileDetailDto.profileDetails?.basicDetails?.gender.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.dateOfBirthFormated.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_dob),
                    profileDetailDto.profileDetails?.personalDetails?.dateOfBirthFormated.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.basicDetails?.age.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_age),
                    profileDetailDto.profileDetails?.basicDetails?.age.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.basicDetails?.height.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_height),
                    profileDetailDto.profileDetails?.basicDetails?.height.validString()
                )
            )
        }
        // Weight gets a " kg" suffix and is skipped when it is "0".
        if (profileDetailDto.profileDetails?.basicDetails?.weight.isValidString()
            && (profileDetailDto.profileDetails?.basicDetails?.weight.validString()) != "" &&
            (profileDetailDto.profileDetails?.basicDetails?.weight.validString()) != "0"
        ) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_weight),
                    "${profileDetailDto.profileDetails?.basicDetails?.weight.validString()} kg"
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.bloodGroup.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_blood_group),
                    profileDetailDto.profileDetails?.personalDetails?.bloodGroup.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.bodyType.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_body_type),
                    profileDetailDto.profileDetails?.personalDetails?.bodyType.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.physicalStatus.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_physical_status),
                    profileDetailDto.profileDetails?.personalDetails?.physicalStatus.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.disabilityType.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_disability_type),
                    profileDetailDto.profileDetails?.personalDetails?.disabilityType.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.disabilityValue.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_disability_value),
                    profileDetailDto.profileDetails?.personalDetails?.disabilityValue.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.disabilityStatus.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_disability_status),
                    profileDetailDto.profileDetails?.personalDetails?.disabilityStatus.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.disabilityDescription.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_disability_description),
                    profileDetailDto.profileDetails?.personalDetails?.disabilityDescription.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.basicDetails?.maritalStatus.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_marital_status),
                    profileDetailDto.profileDetails?.basicDetails?.maritalStatus.validString()
                )
            )
        }
        // Children are listed only when isMarried is 1; "yes" and "no" in any case are replaced by
        // localized texts, and other answers are shown as they are.
        if (profileDetailDto.profileDetails?.personalDetails?.haveChildren.isValidString()
            && profileDetailDto.profileDetails?.basicDetails?.isMarried == 1
        ) {

            val risHaveChildren =
                if (profileDetailDto.profileDetails?.personalDetails?.haveChildren.validString()
                        .lowercase() == "yes"
                )
                    stringHelper.getString(R.string.text_yes)
                else if (profileDetailDto.profileDetails?.personalDetails?.haveChildren.validString()
                        .lowercase() == "no"
                )
                    stringHelper.getString(R.string.text_no)
                else
                    profileDetailDto.profileDetails?.personalDetails?.haveChildren.validString()

            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_have_children),
                    risHaveChildren
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.isValidString()
            && (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()) != "" &&
            (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()) != "0"
        ) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_no_of_children),
                    profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()
                )
            )
        }
        // Who the children live with is shown only when the number of children is set and not "0".
        if (profileDetailDto.profileDetails?.personalDetails?.childrenLivingWith.isValidString()
            && (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()) != "" &&
            (profileDetailDto.profileDetails?.personalDetails?.noOfChildren.validString()) != "0"
        ) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_children_living_with),
                    profileDetailDto.profileDetails?.personalDetails?.childrenLivingWith.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.motherTongue.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.txt_mother_tongue),
                    profileDetailDto.profileDetails?.personalDetails?.motherTongue.validString()
                )
            )
        }
        if (profileDetailDto.profileDetails?.personalDetails?.spokenLanguages.isValidString()) {
            fields.add(
                ProfileDetailField(
                    stringHelper.getString(R.string.text_spoken_languages),
                    profileDetailDto.profileDetails?.personalDetails?.spokenLanguages.validString()
                )
            )
        }

        return fields
    }

    lateinit var profileUiModels: MutableLiveData<ArrayList<ProfileUiModel>>
        private set

    private var horoscopeImage: String? = null

    /**
     * Fields with action 0, which show their value, become action 5 with the view-contact-details
     * text in place of the value; prompts with actions 1 to 4 come back unchanged. The same object
     * is changed and returned.
     */
    private fun withContactAction(field: ProfileDetailField): ProfileDetailField {
        if (field.fieldAction == 0) {
            field.fieldAction = 5
            field.fieldText = this.stringHelper.getString(R.string.text_view_contact_details)
        }
        return field
    }

    /**
     * For user type 1 the value is never put in the field: an "update" entry in the user map gives
     * action 2 with its message, anything else action 3 with no text. Other user types get the
     * value with action 0, plus the update flag and message when the user map says "update".
     * Example: user type 2, value "Chennai" and no entry give "Chennai" with action 0 and no
     * update.
     */
    private fun buildUpdateField(label: String, value: String?, key: String, userBase: Int, model: PremiumEmptyFieldsData?): ProfileDetailField {
        val detailField: ProfileDetailField
        if (userBase == 1) {
            val userValue = getUserFieldValue(key, model)
            detailField = if (userValue != null && userValue.actionType == "update") {
                ProfileDetailField(label, "", validString(userValue.actionMsg), 2, key, true, validString(userValue.actionMsg))
            } else {
                ProfileDetailField(label, "", "", 3, key, false, "")
            }
        } else {
            val userField = getUserFieldValue(key, model)
            val validMsg: String
            val isUpdate: Boolean
            if (userField != null && userField.actionType == "update") {
                validMsg = validString(userField.actionMsg)
                isUpdate = true
            } else {
                validMsg = ""
                isUpdate = false
            }
            detailField = ProfileDetailField(label, value.orEmpty(), validMsg, 0, key, isUpdate, validMsg)
        }
        return detailField
    }

    // Returns null when neither an update nor a request action applies to the field.
    private fun buildRequestField(label: String, value: String?, key: String, userBase: Int, model: PremiumEmptyFieldsData?): ProfileDetailField? {
        var detailField: ProfileDetailField? = null
        if (userBase == 1) {
            val userValue = getUserFieldValue(key, model)
            val profileValue = getProfileFieldValue(key, model)
            if (userValue != null && userValue.actionType == "update") {
                detailField = ProfileDetailField(label, "", validString(userValue.actionMsg), 2, key, true, validString(userValue.actionMsg))
            } else if (profileValue != null && profileValue.actionType == "request") {
                val actionMsg = validString(userValue?.actionMsg)
                detailField = ProfileDetailField(label, "", actionMsg, 1, key, false, "")
            } else if (profileValue != null && profileValue.actionType == "requested") {
                val actionMsg = validString(userValue?.actionMsg)
                detailField = ProfileDetailField(label, "", actionMsg, 4, key, false, "")
            }
        } else {
            val profileValue = getProfileFieldValue(key, model)
            val userValue = getUserFieldValue(key, model)
            val isUpdate = userValue != null && userValue.actionType == "update"
            val actionMsg = if (isUpdate) validString(userValue?.actionMsg) else ""
            if (profileValue != null && profileValue.actionType == "request") {
                detailField = ProfileDetailField(label, "", actionMsg, 1, key, isUpdate, actionMsg)
            } else if (profileValue != null && profileValue.actionType == "requested") {
                detailField = ProfileDetailField(label, "", actionMsg, 4, key, isUpdate, actionMsg)
            }
        }
        return detailField
    }

    /**
     * The regex must match the whole code, so "1", "2" and "10" pass while "12" does not. In that
     * branch, with no media token and no image the add-horoscope texts are used, a past request
     * gives the already-requested text, and otherwise visibility picks request-upload or view;
     * outside it, visibility alone picks view or request.
     */
    private fun getHoroscopeActionText(): String {
        val ids = Regex("1|2|10")
        return if (isVirtualMode() && horoscopeCode != null && ids.matches(horoscopeCode!!)) {
            if (mediaToken.isNullOrEmpty() && horoscopeImage.isNullOrEmpty()) {
                if (!isHoroscopeShown()) {
                    stringHelper.getString(R.string.txt_add_horoscope)
                } else {
                    stringHelper.getString(R.string.txt_add_horoscope_to_view)
                }
            } else if (getHoroscopeRequest() == true) {
                stringHelper.getString(R.string.txt_already_requested_horoscope)
            } else if (!isHoroscopeShown()) {
                stringHelper.getString(R.string.txt_request_to_upload_horoscope)
            } else {
                stringHelper.getString(R.string.txt_click_here_to_view)
            }
        } else {
            if (isHoroscopeShown()) stringHelper.getString(R.string.txt_click_here_to_view) else stringHelper.getString(R.string.txt_click_here_to_request)
        }
    }

    /**
     * Income gets its currency after a space when one exists, e.g. "500000" and "INR" give "500000
     * INR".
     */
    private suspend fun buildEducationFields(dto: ProfileDto): ArrayList<ProfileDetailField> {
        val fields = ArrayList<ProfileDetailField>()
        val education = dto.profileDetails?.educationDetails?.education
        if (isValidString(education)) {
            fields.add(ProfileDetailField(stringHelper.getString(R.string.text_education), validString(education), "", 0, "", false, ""))
        }
        val eduDetail = dto.profileDetails?.educationDetails?.educationDetail
        if (isValidString(eduDetail)) {
            fields.add(ProfileDetailField(stringHelper.getString(R.string.text_educational_details), validString(eduDetail), "", 0, "", false, ""))
        }
        val occupation = dto.profileDetails?.educationDetails?.occupation
        if (isValidString(occupation)) {
            fields.add(ProfileDetailField(stringHelper.getString(R.string.text_occupation), validString(occupation), "", 0, "", false, ""))
        }
        val employedIn = dto.profileDetails?.educationDetails?.employedIn
        if (isValidString(employedIn)) {
            fields.add(ProfileDetailField(stringHelper.getString(R.string.txt_employed_in), validString(employedIn), "", 0, "", false, ""))
        }
        val income = dto.profileDetails?.educationDetails?.annualIncome
        if (isValidString(income)) {
            val currency = dto.profileDetails?.educationDetails?.annualIncomeCurrency
            var incomeText: String
            if (isValidString(currency)) {
                incomeText = "${validString(income)} ${validString(currency)}"
            } else {
                incomeText = validString(income)
            }
            fields.add(ProfileDetailField(stringHelper.getString(R.string.txt_annual_income), incomeText, "", 0, "", false, ""))
        }
        return fields
    }

    /**
     * Loads a profile through the royal endpoint with the fixed parameters partner=1 and show=no,
     * whatever buildQueryParams would give. Offline, it shows a message and the full error screen
     * only if nothing is loaded yet; a failure goes to handleErrorState, which also deletes the
     * stored profile.
     */
    fun fetchRoyalProfileDetail(profileId: String) {
        this.profileId = profileId
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                this@ProfileDetailViewModel.setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                if (profileDto == null) {
                    this@ProfileDetailViewModel.setErrorUi(stringHelper.getString(R.string.error_msg_no_internet), true, 1)
                }
            } else {
                val params = hashMapOf("partner" to "1", "show" to "no")
                this@ProfileDetailViewModel.setProgressState(true)
                val res = safeApiCall { RoyalProfileDetailCoroutine(profileId, params) }
                when (res) {
                    is DataState.Success<*> -> loadProfileDetail(res.data as ProfileDto, false)
                    is DataState.Error -> handleErrorState(res)
                }
            }
        }
    }

    /**
     * checkIfDocument is tried before checkIfImage, so a file both accept is "uploaded_doc"; when
     * neither accepts, the given type is returned.
     */
    fun resolveHoroscopeType(_type: String, horoscope: String): String {
        var horType = _type
        if (checkIfDocument(validString(horoscope))) {
            horType = "uploaded_doc"
        } else if (checkIfImage(validString(horoscope))) {
            horType = "uploaded"
        }
        return horType
    }

    /**
     * Runs only when the loaded profile has an id and is not blocked. The started flag is set
     * before the connectivity check, so it is true even when the request never goes out; a failure
     * posts an empty list to similarProfileLiveData.
     */
    suspend fun fetchSuggestedProfiles() {
        val id = validString(profileDto?.profileId)
        if (!id.isNullOrEmpty() && !isBlocked) {
            viewModelScope.launch {
                viewedProfilesStarted.set(true)
                if (!internetUtils.checkForInternet()) {
                    this@ProfileDetailViewModel.setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                } else {
                    val res = safeApiCall { SuggestedProfilesCoroutine(id) }
                    when (res) {
                        is DataState.Success<*> -> recordProfilesViewed(res.data as ProfilesViewedDto)
                        is DataState.Error -> resetProfileUiModels()
                    }
                }
            }
        }
    }

    /**
     * True only for a loaded profile whose gender isMaleProfile reads as male.
     */
    fun isContactAllowed(): Boolean {
        return if (profileDto != null) isMaleProfile(profileDto!!) else false
    }

    /**
     * Example: name "Anu" and label "Family" give "Anu's Family"; without a name only the label is
     * returned.
     */
    fun getFamilyLabel(): String {
        val label = stringHelper.getString(R.string.txt_family)
        return if (profileName != null) "$profileName's $label" else label
    }

    /**
     * Null until both profileId and a profile are present.
     */
    fun getForwardProfileModel(): ForwardProfileUiModel? {
        var result: ForwardProfileUiModel? = null
        val id = profileId
        val dto = profileDto
        if (id != null && dto != null) {
            val profileId = validString(this@ProfileDetailViewModel.profileId)
            val name = validString(dto.profileDetails?.basicDetails?.name)
            val occupation = validString(dto.profileDetails?.basicDetails?.occupation)
            val horoscopeLabel = getHoroscopeActionText()
            val interestSentType = interestSentType
            val secondsAgo = pendingLocation
            val isMale = isMaleProfile(dto)
            val photoProtected = isPhotoProtected()
            result = ForwardProfileUiModel(profileId, name, occupation, horoscopeLabel, interestSentType, secondsAgo, isMale, photoProtected)
        }
        return result
    }

    private var activeJob: Job? = null

    private var pendingJob: Job? = null

    /**
     * Decides whether buildMenuItems appends the virtual meeting entry; set by refreshMenu from
     * activeIndex and by setPremium.
     */
    private var isVideoDownloading = false

    private var similarProfilesList: LiveData<ArrayList<SimilarProfilesModel>> = similarProfilesLiveData

    /**
     * Holds the menu built by buildMenuItems or buildShortMenu; exposed as imageListLiveData.
     */
    private var commonKeyValueImages: MutableLiveData<ArrayList<CommonKeyValueImageModel>> = MutableLiveData()

    private var pageType = 0

    private var selectedValue: String? = null

    /**
     * Sets the started flag, then fetches profiles similar to the given id; offline it only shows
     * a message, and a failure shows the server's message and turns loading off.
     */
    suspend fun similarProfiles(profileId: String) {
        viewModelScope.launch {
            similarProfilesStarted.set(true)
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
            else {
                val result = safeApiCall {
                    profileRepository.similarProfiles(profileId)
                }
                when (result) {
                    is DataState.Success<*> -> {
                        loadSimilarProfiles(result.data as SimilarProfilesDto)
                    }
                    is DataState.Error -> {
                        handleGeneralError(result)
                    }
                }
            }
        }
    }

    /**
     * Posts 18 when a received interest is pending and 12 otherwise; nothing while blocked.
     */
    fun updateInterestState() {
        if (!isBlocked) {
            val status = profileDto?.interestReceivedStatus
            if (status?.approvalStatus == "pending") {
                actionStateLiveData.value = 18
            }
            else {
                actionStateLiveData.value = 12
            }
        }
    }

    /**
     * The him text for a male profile, her for anything else.
     */
    fun getHimOrHerText(): String {
        return if (isMaleProfile(profileDto)) {
            stringHelper.getString(R.string.txt_him)
        }
        else {
            stringHelper.getString(R.string.txt_her)
        }
    }

    /**
     * The generated horoscope is used when it is marked primary, the horoscope field otherwise, so
     * hasHoroscope is false when the chosen one is missing.
     */
    fun getHoroscopeText(): String {
        val details = profileDto?.profileDetails?.religiousDetails
        return if (details != null && details.primaryHoroscope == GENERATED)
            validString(details.generatedHoroscope)
        else
            validString(details?.horoscope)
    }

    /**
     * The local flag changes first so the menu text can switch at once; then the profile reloads
     * through the royal endpoint while isEditable is set, or through fetchProfile with isRandom
     * true.
     */
    fun setFavourite(isFavourite: Boolean) {
        profileDto?.favourite = isFavourite
        profileId?.let {
            if (isDisabled)
                fetchRoyalProfileDetail(it)
            else
                fetchProfile(it, true, false)
        }
    }

    /**
     * Six entries are always added in this order, each keyed by its companion id; the favourite
     * and block texts follow the stored profile, and the virtual meeting entry is appended last
     * only when isVideoDownloading is set. setValue needs the main thread.
     */
    fun buildMenuItems() {
        val menuList = ArrayList<CommonKeyValueImageModel>()
        val showPhotosTxt = stringHelper.getString(R.string.txt_show_photos)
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
        menuList.add(CommonKeyValueImageModel(PHOTO_REQUEST, showPhotosTxt))
        menuList.add(CommonKeyValueImageModel(FAVOURITE, favText))
        menuList.add(CommonKeyValueImageModel(FORWARD_PROFILE, forwardText))
        menuList.add(CommonKeyValueImageModel(BLOCK, blockText))
        menuList.add(CommonKeyValueImageModel(HOROSCOPE_REQUEST, horoscopeTxt))
        menuList.add(CommonKeyValueImageModel(SMS_TEXT, smsTxt))
        if (isVideoDownloading)
            menuList.add(CommonKeyValueImageModel(VIRTUAL_FAMILY_MEETING, virtualTxt))
        commonKeyValueImages.value = menuList
    }

    fun refreshActionState() {
        if (!isBlocked) {
            actionStateLiveData.value = 3
        }
    }

    /**
     * The short menu has only the photo and horoscope entries.
     */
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

    /**
     * With a protected photo, the stored preference object itself gets an empty profileImage and
     * photoProtected true, so later reads of the profile see that change too; otherwise it is
     * returned as stored. Null when no preference exists.
     */
    fun getIxbeNor(): IxbeNor? {
        var preference: IxbeNor? = null
        val ixbeNorData = profileDto?.profileDetails?.ixbeNor
        if (ixbeNorData != null) {
            preference = if (profileDto?.profileDetails?.photoProtected == true) {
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

    /**
     * Does nothing while blocked. actionId and value become requestPremiumField's type and msgId,
     * and so the action type and position of the key-value model posted after success.
     */
    fun sendFieldUpdate(field: String, actionId: Int, value: Int) {
        if (!isBlocked) {
            val params = HashMap<String, String>()
            params["profileId"] = validString(profileId)
            params["field"] = field
            requestPremiumField(params, actionId, value)
        }
    }

    /**
     * Disabled profiles report false; the "horoscope" type reports the horoscope request status,
     * any other type the photo password status, and both are null without a loaded profile.
     */
    fun getMediaAvailability(mediaType: String): Boolean? {
         return when {
             isDisabled -> false
             mediaType == HOROSCOPE -> getHoroscopeRequestStatus()
             else -> getPhotoPwdRequestStatus()
         }
    }

    /**
     * Reloads through fetchProfile with isRandom true when an id is known.
     */
    fun refreshProfile() {
        profileId?.let {
            fetchProfile(it, true, false)
        }
    }

    /**
     * Sends the right-match request for the current profile unless it is blocked or no id is
     * known.
     */
    fun fetchProfileStatus() {
        if (!isBlocked) {
            profileId?.let {
                val params = HashMap<String, String>()
                params["profileId"] = validString(it)
                rightMatch(params)
            }
        }
    }

    /**
     * Resolves the location name to an id first; an empty id sends nothing, though the started
     * flag is already set. Otherwise it asks for 12 matches for that location, and a failure posts
     * action 25.
     */
    suspend fun locationMatches(profileId: String, locationName: String) {
        viewModelScope.launch {
            busyFlag.set(true)
            val locationId = profileRepository.locationId(locationName)
            if (locationId.length > 0) {
                pendingLocation = locationId
                val params = HashMap<String, String>()
                params["profileId"] = profileId
                params["locationId"] = locationId
                params["limit"] = "12"
                if (!internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                }
                else {
                    when (val response = safeApiCall {
                        profileRepository.locationMatches(params)
                    }) {
                        is DataState.Success<*> -> {
                            loadLocationMatches(response.data as LocationMatchesDto)
                        }
                        is DataState.Error -> {
                            setErrorUiUnavailable(response)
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

    /**
     * Posts the interest-sent state code 20 only when not blocked and isVirtualMode is true.
     */
    fun showInterestSentState() {
        if (!isBlocked && isVirtualMode()) {
            actionStateLiveData.value = SHOW_INTEREST_SENT_STATE
        }
    }

    fun isInterestSentPending(): Boolean {
        return if (profileDto?.interestSentStatus?.status == "yes" && profileDto?.interestSentStatus?.approvalStatus == "pending"
                && pageType == 1)
            true
        else
            false
    }

    /**
     * Null unless a received interest is pending.
     */
    fun getRoyalInterestMessage(): String? {
        var message: String? = null
        if (profileDto?.interestReceivedStatus?.approvalStatus == "pending") {
            message = stringHelper.getString(R.string.txt_person_sent_royal_interest, validString(profileName))
        }
        return message
    }

    /**
     * True when any of the seven hobby values has text, and always true while blocked.
     */
    fun hasHobbies(): Boolean {
        val hobbiesData = profileDto?.profileDetails?.hobbies
        val list = listOf(hobbiesData?.hobbies, hobbiesData?.musicPreference, hobbiesData?.readingPreference,
                hobbiesData?.moviesPreference, hobbiesData?.sportsPreference, hobbiesData?.dressPreference,
                hobbiesData?.foodPreference)
        return list.any { it?.isNotEmpty() == true } || isBlocked
    }

    /**
     * toggle block/unblock for the current profile
     */
    fun toggleBlock() {
        // Sends "unblock" when the stored profile is blocked and "block" otherwise; nothing is
        // sent without a valid profileId.
        if (isValidString(profileId)) {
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

    /**
     * A null code keeps the current isVideoDownloading; otherwise a code above 0 enables the
     * virtual meeting entry. The menu is rebuilt either way.
     */
    fun refreshMenu() {
        pendingCode?.let {
            isVideoDownloading = it > 0
        }
        buildMenuItems()
    }

    /**
     * The menu ids are string keys of CommonKeyValueImageModel and do not follow list order;
     * HOROSCOPE is the media type getMediaAvailability compares against, and GENERATED the
     * primaryHoroscope value getHoroscopeText checks.
     */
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

    private val profileDetailErrorLiveData = MutableLiveData<String>()

    private lateinit var profileDetailLiveData: LiveData<Int>

    private val mutableLiveDataEnable = MutableLiveData<Int>()

    private lateinit var liveDataStatus: LiveData<Int>

    private val mutableBasicDetails: MutableLiveData<BasicDetailsUiModel> get() = _basicDetails

    private lateinit var basicDetailsUiLiveData: LiveData<BasicDetailsUiModel>

    private val mutablePersonalDetails: MutableLiveData<PersonalDetailsUiModel> get() = _personalDetails

    private val mutableIxbeNor: MutableLiveData<IxbeNorUiModel> get() = _ixbeNor

    private val mutableEducationLiveData: MutableLiveData<ArrayList<EducationTimeline>> get() = _educationTimeline

    private var errorMessageLiveData = MutableLiveData<String>()

    private val loadingStateLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    private val locationMatchesLiveData = MutableLiveData<LocationMatchesUiModel>()

    private val locationMatchesLiveData2: LiveData<LocationMatchesUiModel> = locationMatchesLiveData

    private var mutableContactLiveData = MutableLiveData<ContactViewStatusUiModel>()

    private var contactLiveData: LiveData<ContactViewStatusUiModel> = mutableContactLiveData

    private val mutableMediaUiGroupLiveData: MutableLiveData<ArrayList<CommonKeyValueImageModel>> get() = _downloadedMediaList

    private lateinit var mediaUiGroupLiveData: LiveData<ArrayList<CommonKeyValueImageModel>>

    private val mutableMediaUiSingleLiveData: MutableLiveData<MediaUiModelWrapper> get() = _mediaWrapper

    private lateinit var mediaUiSingleLiveData: LiveData<MediaUiModelWrapper>

    private val mutableHoroscope: MutableLiveData<CommonKeyValueModel> get() = _horoscopeDownloaded

    private lateinit var horoscopeLiveData: LiveData<CommonKeyValueModel>

    private val mutableHoroscopeDetailsLiveData: MutableLiveData<MediaUiModel> get() = _allMedia

    private lateinit var horoscopeDetailsLiveData: LiveData<MediaUiModel>

    private val mutableCommunicationLiveData: MutableLiveData<ArrayList<CommunicationWithProfileDto.MessageModel>> get() = _messagesList

    private lateinit var communicationLiveData: LiveData<ArrayList<CommunicationWithProfileDto.MessageModel>>

    private val mutableProfilesListLiveData: MutableLiveData<ArrayList<ProfileUiModel>> get() = _similarProfileLiveData

    private lateinit var profilesListLiveData: LiveData<ArrayList<ProfileUiModel>>

    private var profileName2: String? = null

    private var isRefreshing = false

    private var locationMatchesJob: Job? = null

    private var communicationJob: Job? = null

    /**
     * Clears the exposed LiveData and the profile state with setValue, which is allowed because
     * onCleared runs on the main thread. The framework cancels viewModelScope when the view model
     * is cleared, so setting the job fields to null only drops the references.
     */
    override fun onCleared() {
        profileDto = null
        mutablePersonalDetails.value = null
        mutableContactLiveData.value = null
        profileDetailErrorLiveData.value = null
        actionStateLiveData.value = null
        mutableLiveDataEnable.value = null
        similarProfilesLiveData.value = null
        mutableBasicDetails.value = null
        mutablePersonalDetails.value = null
        mutableIxbeNor.value = null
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
     * The count is stored for loadContactStatus even when no valid profileId is set. Loading turns
     * on only after the connectivity check passes, and both outcomes turn it off again.
     */
    fun requestContactViews(profileCount: Int) {
        contactViewsCount = profileCount
        if (isValidString(this.profileId)) {
            viewModelScope.launch {

                if (!internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    return@launch
                }
                setLoading(true)
                when (val loginResponse =
                    safeApiCall { ContactViewsFetchCoroutine() }) {
                    is DataState.Success<*> -> {
                        onContactViewSuccess(loginResponse.data as ContactInfoDto)
                    }
                    is DataState.Error -> {
                        handleError(loginResponse)
                    }
                }
            }
        }
    }

    /**
     * The query parameters are built from the current flags before the connectivity check.
     * Offline, it shows a message and, only while nothing is loaded, the full error screen;
     * otherwise progress turns on, a success goes to loadProfileDetail with showLoader, and a
     * failure to handleErrorState.
     */
    fun fetchProfile(profileId: String, isRandom: Boolean, showLoader: Boolean) {
        this.profileId = profileId
        viewModelScope.launch {
            val params: HashMap<String, String> = buildQueryParams()
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))

                // Show the full error screen only when no profile has been loaded yet
                if (profileDto == null) {
                    setErrorUi(stringHelper.getString(R.string.error_msg_no_internet), true, 1)
                }
                return@launch
            }
            setProgressState(true)
            when (val loginResponse = safeApiCall {
                ProfileFetchCoroutine(
                    params,
                    profileId,
                    isRandom
                )
            }) {
                is DataState.Success<*> -> {
                    loadProfileDetail(loginResponse.data as ProfileDto, showLoader)
                }
                is DataState.Error -> {
                    handleErrorState(loginResponse)
                }
            }
        }
    }

    /**
     * Prepares the profile's video when an id is known.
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
     * async with await makes the caller suspend until the inbox request finishes on
     * Dispatchers.IO; with visible false nothing runs. Errors go to
     * onCommunicationWithProfileError.
     */
    suspend fun fetchRecentCommunication(visible: Boolean) {
        if (visible) {
            viewModelScope.async(Dispatchers.IO) {
                if (!internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    return@async
                }
                when (val res =
                    safeApiCall { RecentCommunicationCoroutine() }) {
                    is DataState.Success<*> -> {
                        updateInboxMessages(res.data as CommunicationWithProfileDto)
                    }
                    is DataState.Error -> {
                        onCommunicationWithProfileError(res)
                    }
                }
            }.await()
        }
    }

    /**
     * Examples: primary "uploaded" with a file checkIfDocument accepts gives "uploaded_doc", with
     * one only checkIfImage accepts stays "uploaded", and with neither gives ""; any other
     * primary, such as "generated", is returned as it is.
     */
    fun getHoroscopeStatus(): String {
        val religiousDetails = profileDto?.profileDetails?.religiousDetails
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
     * Describes the next action: the unblock text for a blocked profile, the block text otherwise.
     */
    fun getBlockButtonText() = if (profileDto?.profileBlockedStatus == true) {
        stringHelper.getString(R.string.txt_unblock_decription)
    } else {
        stringHelper.getString(R.string.txt_block_decription)
    }

    /**
     * Posts action 15 for any profile-view failure.
     */
    private fun setErrorUiFailure(response: DataState.Error) {
        actionStateLiveData.value = 15
    }

    private fun onProfileViewed(model: ProfileViewDto) {

    }

    private fun getPackageName(dto: ProfileDto) = dto.profileDetails?.packageName ?: ""

    /**
     * Posts an empty list with postValue, which works from any thread.
     */
    private fun resetProfileUiModels() {
        mutableProfilesListLiveData.postValue(arrayListOf())
    }

    /**
     * Posts action 25 for a failed location-matches request.
     */
    private fun setErrorUiUnavailable(response: DataState.Error) {
        actionStateLiveData.value = 25
    }

    /**
     * Hands the viewed profiles to SuggestedProfileSuccessCoroutine on Dispatchers.IO.
     */
    private fun recordProfilesViewed(dto: ProfilesViewedDto) {
        viewModelScope.launch(Dispatchers.IO) {
            SuggestedProfileSuccessCoroutine(dto)
        }
    }

    private var profileSource: String? = null

    private var isSimilarProfilesLoaded = false

    private var totalPages = 0

    private var profileDetailJob: Job? = null

    private var similarProfilesJob: Job? = null

    private var profileViewJob: Job? = null

    private var pendingAction: String? = null

    /**
     * The loading flag setLoading writes; loadingLiveData and isLoading read it.
     */
    private val loadingState = MutableLiveData<Boolean>()

    private val locationMatchesStateLiveData = MutableLiveData<LocationMatchesUiModel>()

    private lateinit var messageLiveData: LiveData<String>

    private val actionLiveData: LiveData<Int> get() = actionData

    private lateinit var countStateLiveData: MutableLiveData<Int>

    private lateinit var similarProfilesStateLiveData: MutableLiveData<ArrayList<SimilarProfilesModel>>

    private lateinit var basicDetailsStateLiveData: MutableLiveData<BasicDetailsUiModel>

    private lateinit var personalDetailsStateLiveData: MutableLiveData<PersonalDetailsUiModel>

    private lateinit var ixbeNorStateLiveData: MutableLiveData<IxbeNorUiModel>

    private lateinit var educationTimelineStateLiveData: MutableLiveData<ArrayList<EducationTimeline>>

    private lateinit var errorMessage2LiveData: LiveData<String>

    private lateinit var profilesLiveData: LiveData<ArrayList<ProfileUiModel>>

    private lateinit var upcomingMeetingStateLiveData: MutableLiveData<UpcomingMeetingResponse>

    private var profilePosition = 0

    private var viewSource: String? = null

    private var pendingMessage: String? = null

    private lateinit var loadingFlag: AtomicBoolean

    private lateinit var refreshFlag: AtomicBoolean

    /**
     * Offline it shows a message and returns before loading turns on; a success with data goes to
     * handleVideoPrepared and a failure to handleSecondaryError, both of which turn loading off.
     */
    private fun prepareVideo(param: HashMap<String, String>) {
        viewModelScope.launch{
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setLoading(true)

            val result = safeApiCall {
                profileRepository.prepareVideo(param)
            }

            when (result) {
                is DataState.Success -> {
                    result.data?.let { handleVideoPrepared(it) }
                }
                is DataState.Error -> {
                    handleSecondaryError(result)
                }
                else -> {}
            }
        }
    }

    /**
     * On success the request is tracked with the profile id as recipient, then a response with
     * data goes to handleInterestResponse, which shows the messages and reloads the profile; a
     * failure only shows the message and turns loading off.
     */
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
                    requestDataMap["profileId"]?.let { LensTracker.trackCommunicationEvent(this,"Requested Premium Fields", recpId = it) }
                    result.data?.let { handleInterestResponse(it, msgId, type) }
                }
                is DataState.Error -> {
                    handlePremiumFieldRequestError(result)
                }
                else -> {}
            }
        }
    }

    // Errors of the communication-with-profile request are ignored.
    private fun onCommunicationWithProfileError(error: DataState.Error) {}

    // Errors of this post request are ignored.
    private fun onPostResponseError(error: DataState.Error) {}

    private suspend fun getPackageName(): String {
        return profileRepository.getPackageName()
    }

    /**
     * Uses setValue, so callers must be on the main thread; the viewModelScope coroutines here
     * are.
     */
    private fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    /**
     * After success, action 21 is posted for "block" and 22 for any other action, each tracked
     * with the profile id, before handleBlockResponse flips the flag and reloads; a map without an
     * action posts neither.
     */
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
                            actionStateLiveData.value = 21
                            profileId?.let {
                                LensTracker.trackCommunicationEvent(this, "Blocked Profile", recpId = it)
                            }
                        } else {
                            actionStateLiveData.value = 22
                            profileId?.let {
                                LensTracker.trackCommunicationEvent(this, "Unblocked Profile", recpId = it)
                            }
                        }
                    }

                    blockProfileResult.data?.let { handleBlockResponse(it) }
                }
                is DataState.Error -> {
                    handleError(blockProfileResult)
                }
                else -> {}
            }
        }
    }

    /**
     * A success with data goes to showInterestFailure, which posts 16, and a failure to
     * handleActionError's error-code handling.
     */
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
                    result.data?.let { showInterestFailure(it) }
                }
                is DataState.Error -> {
                    handleActionError(result)
                }
                else -> {}
            }
        }
    }

    /**
     * Asks the repository to delete the stored profile for the current id, if one is set.
     */
    private fun deleteProfile(){
        viewModelScope.launch {
            val profileId = profileId

            profileId?.let {
                profileRepository.deleteProfileWithId(it)
            }
        }
    }

    private var pageSize = 0

    /**
     * Starts as an empty string and is exposed through getProfileTitle.
     */
    private var profileTitleData = MutableLiveData("")

    private var profileIdLive: LiveData<String> = profileTitleData

    /**
     * Receives the integer action codes posted by the click and state methods; actionStateLiveData
     * and actionLiveData both read this same object.
     */
    private var actionData = MutableLiveData<Int>()

    /**
     * Holds -1 until updateCount is called; exposed through getCountLiveData.
     */
    private var mutableCount = MutableLiveData<Int>(-1)

    private var basicDetailsData: LiveData<BasicDetailsUiModel> = basicDetails2

    private var profileHeadlineLive: LiveData<String> = MutableLiveData()

    private val locationMatchesData: LiveData<LocationMatchesUiModel> = MutableLiveData()

    private var contactViewStatusData: LiveData<ContactViewStatusUiModel> = MutableLiveData()

    private var commonKeyValueImagesData: LiveData<ArrayList<CommonKeyValueImageModel>> = MutableLiveData()

    private var mediaLiveData: LiveData<MediaUiModelWrapper> = MutableLiveData()

    private var commonKeyValueData: LiveData<CommonKeyValueModel> = MutableLiveData()

    /**
     * Internal so code in the same module can post profile models; getProfileListLiveData exposes
     * it read-only.
     */
    internal val _profileUiModels = MutableLiveData<ArrayList<ProfileUiModel>>()
    private var profileListLiveData: LiveData<ArrayList<ProfileUiModel>> = _profileUiModels

    fun updateCount(count: Int) {
        mutableCount.value = count
    }

    fun setSimilarProfilesDto(dto: SimilarProfilesDto?) {
        similarProfilesDto = dto
    }

    /**
     * Sends the view request without any loading state; a failure posts action 15.
     */
    fun profileView(profileId: String) {
        viewModelScope.launch {
            if (!getInternetUtils().checkForInternet()) {
                setErrorMessage(getStringHelper().getString(R.string.error_msg_no_internet))
                return@launch
            }
            val state = safeApiCall { profileRepository.profileView(profileId) }
            if (state is DataState.Success) {
                // States that are neither Success nor Error are ignored.
                onProfileViewed(state.data)
            } else if (state is DataState.Error) {
                setErrorUiFailure(state)
            }
        }
    }

    /**
     * Posts action 13, the same code markLoaded posts.
     */
    fun onLoaded() {
        actionData.value = 13
    }

    /**
     * The SHOW_MSG text stored by handleActionError, or empty.
     */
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

    fun isVirtualMode(): Boolean = interestSentType == 1

    fun showHoroscopeLoader() {
        actionData.value = 7
    }

    val profileJob: Job? get() = fetchJob

    fun setFavouriteIdentifier(identifier: String) {
        profileDto?.favouriteIdentifier = identifier
    }

    fun showPhotoPasswordLoader() {
        actionData.value = 8
    }

    val meetJob: Job? get() = locationMatchesJob

    fun isHoroscopeShown(): Boolean = profileDto?.profileDetails?.showHoroscope == true

    fun getHoroscopeRequestStatus(): Boolean? = profileDto?.horoscopeRequestStatus

    fun renewInterest() {
        actionData.value = 17
    }

    fun getCommunicationJob(): Job? = communicationJob

    fun isHoroscopeProtected(): Boolean = profileDto?.profileDetails?.horoscopeProtected ?: false

    fun getHoroscopeRequest(): Boolean? = profileDto?.horoscopeRequestStatus

    /**
     * Public name over isBlocked: setting it turns on or off every isBlocked guard in this class.
     */
    var isProfileLoaded: Boolean
        get() = isBlocked
        set(value) {
            isBlocked = value
        }

    fun onSecondaryAction() {
        actionData.value = 5
    }

    fun hasAboutPartner(): Boolean = isValidString(profileDto?.profileDetails?.aboutPartner)

    fun getInterestReceivedText(): String? = profileDto?.interestReceivedStatus?.interestTextId

    /**
     * Read and written as pageSize; hasPendingSimilar checks that it is above 0.
     */
    var similarProfilesCount: Int
        get() = pageSize
        set(value) {
            pageSize = value
        }

    fun onVirtualRequest() {
        actionData.value = 10
    }

    val imageListLiveData: LiveData<ArrayList<CommonKeyValueImageModel>> get() = commonKeyValueImages

    fun isPhotoProtected(): Boolean = profileDto?.profileDetails?.photoProtected ?: false

    fun markRefreshed() {
        contactRequested = true
    }

    val currentHoroscopeCode: String? get() = horoscopeCode

    fun hasProfileThumbImage(): Boolean = isValidString(profileDto?.profileDetails?.profileMainThumbImage)

    /**
     * Public name over isContactVisible, which decides whether buildQueryParams sends show=yes or
     * show=no.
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
     * Public name over isDisabled; that field lists what it switches.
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

    @JvmName("getIxbeNorLiveDataOf")
    fun getIxbeNorLiveData(): LiveData<IxbeNorUiModel> = ixbeNorLiveData

    /**
     * True while blocked and no refresh is pending.
     */
    fun isProfileReady(): Boolean = isBlocked && !isRefreshing

    /**
     * Reloads the profile with this id; refresh asks the repository for the remote copy.
     */
    fun loadProfileDetails(profileId: String, refresh: Boolean) {
        fetchProfile(profileId, refresh, false)
    }

    /**
     * Set when suggested or similar profiles are first requested; exposed so callers can tell a
     * request has started.
     */
    private val viewedProfilesStarted = AtomicBoolean(false)
    private val similarProfilesStarted = AtomicBoolean(false)

    fun getViewedProfilesStarted(): AtomicBoolean = viewedProfilesStarted

    // The lazy job that runs fetchSuggestedProfiles (set by onProfileSuccess); the screen starts it.
    var similarJob: Job? = null

    fun getViewedProfilesJob(): Job? = similarJob

    fun getAccountType(): String? = ownAccountType

    fun getTitleLiveData(): LiveData<String> = twinProfileHeadline

    // Reloads the contact status with the last requested count (actions 13/14 of the screen).
    fun loadContactStatus() = requestContactViews(contactViewsCount)

    // The profile menu opens only once the profile is loaded and no refresh is pending.
    fun isMenuEnabled(): Boolean = hasProfile() && !isRefreshing

    // The preview footer's action codes (1-14) the screen observes; clearing leaves 0, which no action uses.
    fun getPreviewActionLiveData(): LiveData<Int> = actionState

    fun clearPreviewAlert() {
        _actionState.value = 0
    }

    private var meetingRequested = false

    fun setMeetingRequested(requested: Boolean) {
        meetingRequested = requested
    }

    // The other member of the upcoming meeting.
    fun getMeetingPartnerId(): String? = upcomingMeeting.value?.userId

    /**
     * Same rule as profileThumbImage: empty for a protected photo.
     */
    fun getProfileImage(): String = profileThumbImage()

    // The tab the contact page opens on.
    fun getContactViewSource(): Int = profilePosition

    fun getOwnHoroscopeFile(): String = ownHoroscopeFile

    fun getOwnHoroscopeDetails(): String = ownHoroscopeDetails

    // "He"/"She" as the profile's gender gives it.
    fun getNamePrefix(): String = stringHelper.getString(
        if (isMaleProfile(profileDto)) R.string.txt_male_pro_noun_he else R.string.txt_female_pro_noun_she
    )

    // Asks the profile to add the missing details of a section (1 professional, 3 reference).
    fun requestMissingDetails(type: Int) = sendFieldUpdate(type.toString(), type, 0)

    // The names onProfileSuccess (OnProfileSuccess.kt) uses for this view model's state and steps.
    internal val profileHeadlineState: MutableLiveData<String> get() = _twinProfileHeadline

    internal var profileDetailFeedPath: String? = null

    /**
     * Internal accessor to totalPages for code in the same module.
     */
    internal var _totalPages: Int
        get() = totalPages
        set(value) {
            totalPages = value
        }

    // The meetings allowed with this profile (UpcomingMeetingLambda), and whether the menu offers to schedule one.
    fun setSelectedIndex(index: Int?) { activeIndex = index }

    fun setPremium(schedulable: Boolean) { isVideoDownloading = schedulable }

    // The virtual-meeting code refreshMenu reads.
    internal var activeIndex: Int?
        get() = pendingCode
        set(value) {
            pendingCode = value
        }

    /**
     * Read-only internal view of isEditable.
     */
    internal val _isEditable: Boolean get() = isEditable

    // The lazy job onProfileSuccess makes for locationMatches; the screen starts it as getLocationMatchesJob.
    internal var prepareJob: Job?
        get() = locationMatchesJob
        set(value) {
            locationMatchesJob = value
        }

    // Each section of the loaded profile is posted by its setup function.
    internal suspend fun fetchProfileDto(dto: ProfileDto) = setupIxbeNor(dto)

    internal suspend fun loadBasicProfile(dto: ProfileDto) = setupBasicDetails(dto)

    internal suspend fun loadProfileDetails(dto: ProfileDto) = setupPersonalDetails(dto)

    /**
     * fetchSimilarProfiles runs setupEducationDetails and so posts the education timeline.
     */
    internal suspend fun fetchSimilarProfiles(dto: ProfileDto) = setupEducationDetails(dto)

    /**
     * Starts locationMatches for the given profile and location name.
     */
    internal suspend fun updateProfileLocation(profileId: String, location: String) = locationMatches(profileId, location)

    /**
     * Starts similarProfiles for the given id.
     */
    internal suspend fun updateProfileId(profileId: String) = similarProfiles(profileId)

    fun getLocationMatchesStarted(): AtomicBoolean = busyFlag

    fun getSimilarProfilesJob(): Job? = similarProfilesJob

    fun getLocationMatchesJob(): Job? = locationMatchesJob

    fun getVideoLiveData(): LiveData<MediaUiModel> = mediaUi

    /**
     * Null while no location id has been found.
     */
    fun getLocationId(): String? = pendingLocation.ifEmpty { null }

    fun getProfileName(): String? = profileDto?.profileDetails?.basicDetails?.name

    /**
     * True only while loadingState holds true; a null value counts as false.
     */
    fun isLoading(): Boolean = loadingState.value == true

    fun hasHoroscope(): Boolean = isValidString(getHoroscopeText())

    /**
     * myUserType is 0 until init reads it, so before then this is false and isPremiumMember is
     * true.
     */
    fun isFreeUser(): Boolean = myUserType == 1

    fun isPremiumMember(): Boolean = !isFreeUser()

    fun getSimilarProfiles(): SimilarProfilesDto? = similarProfilesDto

    fun getAlertLiveData(): LiveData<String> = errorMessage

    fun getSimilarProfilesStarted(): AtomicBoolean = similarProfilesStarted

    fun loadProfileDetails() {
        viewModelScope.launch {
            profileRepository.getMyProfileFlow().collect { }
        }
    }

    fun hasProfile(): Boolean = profileDto != null

    fun getMediaLiveData(): LiveData<MediaUiModelWrapper> = mediaWrapper

    fun getPhotoPwdRequestStatus(): Boolean? = profileDto?.photoPwdRequestStatus

    fun getProfileTitle(): LiveData<String> = profileIdLive

    fun postActionNineteen() {
        actionData.value = 19
    }

    fun getFamilyPhotosCount(): Int = profileDto?.profileDetails?.familyPhotosCount ?: 0

    fun getCountLiveData(): LiveData<Int> = mutableCount

    fun getTotalPhotos(): Int = profileDto?.profileDetails?.totalPhotos ?: 0

    fun getProfileDto(): ProfileDto? = profileDto

    fun postActionEleven() {
        actionData.value = 11
    }

    // The profile's section clicks (ProfileDetailBinding7): the section's action code goes to the screen.
    fun onSectionClick(action: Int) {
        actionData.value = action
    }

    // Contact numbers: a member without a paid package is asked to upgrade (19); others get the contact status (13).
    fun onContactClick() {
        actionData.value = if (isFreeUser()) 19 else 13
    }

    /**
     * Posts 19, the same code onContactClick uses for free members.
     */
    fun onUserTypeActionClick() {
        actionData.value = 19
    }

    fun onLocationMatchesClick() {
        actionData.value = 10
    }

    fun onLocationMatchesActionClick() {
        actionData.value = 25
    }

    // The communication banner (BasicDetailsBinding3): the inbox details with this member (3), as the screen opens them.
    fun onCommunicationBannerClick() {
        actionData.value = 3
    }

    fun showContactLoader() {
        actionData.value = 6
    }

    fun startQuaraNix() {
        actionData.value = 24
    }

    fun getCommunicationsLiveData(): LiveData<ArrayList<CommunicationWithProfileDto.MessageModel>> = communicationMessages

    fun getVideoThumbnail(): String? = profileDto?.profileDetails?.videos?.thumbnail

    /**
     * Gives BaseViewModel the same ProfileRepository instance.
     */
    override val repository: ProfileRepository get() = profileRepository

    /**
     * True only in virtual mode with a page size above 0.
     */
    fun hasPendingSimilar(): Boolean = isVirtualMode() && pageSize > 0

    fun getKeyValueLiveData(): LiveData<CommonKeyValueModel?> = commonKeyValue

    fun refreshRecentCommunications() {
        viewModelScope.launch {
            fetchRecentCommunication(true)
        }
    }

    fun getContactViewStatusLiveData(): LiveData<ContactViewStatusUiModel> = contactViewStatus

    fun getSimilarProfilesLiveData(): LiveData<ArrayList<SimilarProfilesModel>> = similarProfilesLiveData

    fun isProfileBlocked(): Boolean = profileDto?.profileBlockedStatus == true

    fun getStringHelper(): StringHelper = stringHelper

    fun getProfileListLiveData(): LiveData<ArrayList<ProfileUiModel>> = profileListLiveData

    @JvmName("getActionLiveDataOf")
    fun getActionLiveData(): LiveData<Int> = actionLiveData

    /**
     * Offline it returns without any message. Without a profileId an empty map is sent.
     */
    fun checkUpcomingQuaraNix() {
        viewModelScope.launch {
            if (!getInternetUtils().checkForInternet()) {
                return@launch
            }
            val map = HashMap<String, String>()
            profileId?.let { map["profileId"] = it }
            // collectLatest cancels handling of an earlier emission when a newer one arrives. The
            // meeting (or none) and the profile menu follow each answer.
            quaraNixRepository.upcomingMeeting(map).collectLatest { state ->
                UpcomingMeetingLambda(this@ProfileDetailViewModel)(state)
            }
        }
    }

    fun getUpcomingMeetingState(): MutableLiveData<UpcomingMeetingResponse> = upcomingMeeting

    /**
     * Changes the current model in place without posting, so observers see the change only with
     * the next post.
     */
    fun resetInterestDeclineStatus() {
        basicDetails2.value?._interestDeclineStatus = false
    }

    fun getProfileDisplayName(): String? = mediaToken

    var mediaToken = ""

    var previewUrl: String? = null

    var referenceId: String? = null

    var mediaLiveData2: LiveData<MediaUiModel> = MutableLiveData()
        private set

    private val _loadingStateData = MutableLiveData<Boolean>()

    // The lazy job onProfileSuccess makes for similarProfiles; the screen starts it as getSimilarProfilesJob.
    var respondJob: Job?
        get() = similarProfilesJob
        set(value) {
            similarProfilesJob = value
        }

    /**
     * A missing profileId is sent as an empty string. Progress state, not loading, is used; a
     * success with data goes to handleProfileResponse and a failure to handleRefreshError, and
     * both reload the profile.
     */
    fun respondRoyalMatch(action: String) {
        viewModelScope.launch {
            val currentPid = profileId.orEmpty()
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
                return@launch
            }
            setProgressState(true)
            when (val result = safeApiCall { respondRoyalMatchAction(currentPid, action) }) {
                is DataState.Success -> result.data?.let { handleProfileResponse(it) }
                is DataState.Error   -> handleRefreshError(result)
                else -> Unit
            }
        }
    }

    /**
     * From here isMenuEnabled and isProfileReady return false; no method in this class sets the
     * flag back.
     */
    fun markRefreshPending() {
        isRefreshing = true
    }

    /**
     * Offline it turns loading off and shows a message; without a valid profileId it returns
     * silently. A success with data is mapped by prepareMediaState and a failure goes to
     * handleSecondaryError, both turning loading off.
     */
    fun prepareMedia() {
        viewModelScope.launch {
            val internetState = internetUtils.checkForInternet()
            if (!internetState) {
                setLoading(false)
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            if (!isValidString(profileId)) return@launch
            setLoading(true)
            when (val result =
                safeApiCall {
                    profileRepository.prepareMedia(validString(profileId))
                }) {
                is DataState.Success -> result.data?.let { prepareMediaState(it) }
                is DataState.Error -> handleSecondaryError(result)
                else -> Unit
            }
        }
    }

    /**
     * True only when the stored profile's video data has hasvideos set to true.
     */
    fun hasVideos(): Boolean =
        profileDto?.profileDetails?.videos?.hasvideos == true
}
