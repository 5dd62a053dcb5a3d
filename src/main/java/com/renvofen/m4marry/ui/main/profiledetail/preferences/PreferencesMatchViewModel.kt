/*
 * Drives a screen that compares a viewed profile's partner preferences with the signed-in user and
 * lets the user request that profile's contact details. preparePreferencesMatch must run first: it
 * stores the profile id, profile data and match-view flag that contactViews and the contact-status
 * builders read later, and it posts the header model and the row list. contactViews then picks a
 * repository call by account kind, and its result becomes a contact status, a numeric action code
 * or an error message. The royal flags are filled asynchronously by init, so calls made before
 * that coroutine finishes see them as false.
 */
package com.renvofen.m4marry.ui.main.profiledetail.preferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNor
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchItem
import com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchUiModel
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class PreferencesMatchViewModel(
    private val _repository: ProfileRepository,
    private val _royalRepository: RoyalRepository
) : BaseViewModel() {

    override val repository: ProfileRepository get() = _repository

    val profileRepository: ProfileRepository
        get() = _repository

    val royalRepository: RoyalRepository
        get() = _royalRepository

    /**
     * Must be assigned before any method that builds text runs. preparePreferencesMatch and every
     * contact-status path read it, and reading a lateinit before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stringHelper: StringHelper
    /**
     * Read only by contactViews, so it has to be set before that call.
     */
    lateinit var internetUtils: InternetUtils

    private var profileId: String? = null
    private var profileDto: ProfileDto? = null
    private var isMatchView = false
    var isRoyalUser = false
    var royalPlanActive = false
    /**
     * Holds the repository's user type once preparePreferencesMatch has run. Before that, the
     * default 1 makes isNormalMode report true.
     */
    private var mode: Int = 1

    /**
     * Carries numeric action codes: 1 from requestActionOne, 2 and 3 from contact-view errors, and
     * 999 from actionBack.
     */
    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionMutable

    private val matchesMutable = MutableLiveData<ArrayList<PreferencesMatchItem>>()
    val matchesLiveData: LiveData<ArrayList<PreferencesMatchItem>> = matchesMutable

    private val matchUiMutable = MutableLiveData<PreferencesMatchUiModel>()
    val matchUiLiveData: LiveData<PreferencesMatchUiModel> = matchUiMutable

    private val contactStatusMutable = MutableLiveData<ContactViewStatusUiModel>()
    val contactStatusLiveData: LiveData<ContactViewStatusUiModel> = contactStatusMutable

    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingMutable

    /**
     * Holds the server message for an error of type SHOW_MSG. It is set before action 3 is posted,
     * so an observer of action 3 can read it.
     */
    var pendingMessage = ""
        private set

    init {
        viewModelScope.launch {
            // A null account type compares as not true, so the user counts as royal only when the
            // type ends with "royale" in any letter case.
            isRoyalUser = profileRepository.getAccountType()?.endsWith("royale", true) == true
            if (isRoyalUser) {
                // collect keeps running for as long as viewModelScope lives, so royalPlanActive is
                // recomputed on every emission. Any profile type other than 4 marks the plan
                // active.
                royalRepository.getUserInfo().collect { list ->
                    royalPlanActive = royalRepository.profileType(list) != 4
                }
            }
        }
    }

    /**
     * Royal users always get an empty message here, and others get the value from the profile's
     * contact status.
     */
    private fun welneZoMessage() =
        if (isRoyalUser) "" else validString(profileDto?.profileDetails?.showContactStatus?.welneZoMessage)

    private fun currentLocation() =
        validString(profileDto?.profileDetails?.basicDetails?.currentLocation)

    /**
     * A photo-protected profile yields an empty URL instead of the thumbnail, and a missing
     * thumbnail also yields an empty string.
     */
    private suspend fun profileThumbImage() =
        if (isPhotoProtected()) "" else profileDto?.profileDetails?.profileMainThumbImage ?: ""

    /**
     * Accepts "male" or "m" after lowercasing with Locale.ROOT, so "MALE" and "M" match too.
     */
    private fun isMaleGender(dto: ProfileDto?) =
        validString(dto?.profileDetails?.profileGender).lowercase(Locale.ROOT).let {
            it == "male" || it == "m"
        }

    private suspend fun isUserGenderMale(): Boolean {
        val gen = validString(profileRepository.getMyAccount()?.gender).lowercase(Locale.ROOT)
        // Checks the signed-in account's gender, not the viewed profile's, against the same two
        // forms plus one further literal.
        return gen == "male" || gen == "m" || gen == "\u0d2a\u0d41\u0d30\u0d41\u0d37\u0d7b"
    }

    // User type 1 sees the profile id, others see the profile name
    private suspend fun nameOrId(): String {
        return if (profileRepository.userType() == 1) {
            validString(profileDto?.profileId)
        } else {
            // Runs of whitespace collapse to one space and trailing space is dropped before HTML
            // conversion, so "A  B " becomes "A B".
            validString(
                AppUtils.textFromHtml(
                    profileDto?.profileDetails?.basicDetails?.name?.replace(Regex("\\s+"), " ")?.trimEnd()
                )
            )
        }
    }

    /**
     * Results are written with .value inside viewModelScope, whose dispatcher is the main thread,
     * which LiveData.setValue requires.
     */
    private suspend fun onContactViewSuccess(dto: ContactInfoDto) {
        viewModelScope.launch {
            // This branch runs when the server asks for confirmation. The model carries the
            // remaining contact-view and SMS counts and a confirmation sentence built from two
            // string resources around the raw profile name.
            if (dto.contactDetails?.showMessage == true) {
                val firstPart = stringHelper.getString(com.renvofen.m4marry.R.string.txt_would_you_like_to_view_one)
                val secondPart = stringHelper.getString(com.renvofen.m4marry.R.string.txt_would_you_like_to_view_two)
                val confirmationText = "$firstPart ${profileDto?.profileDetails?.basicDetails?.name} $secondPart"
                contactStatusMutable.value = ContactViewStatusUiModel(
                    title = validString(nameOrId()),
                    desc = currentLocation(),
                    showRemaining = true,
                    contactViewRemaining = contactViewsText(dto),
                    smsRemaining = smsRemainingText(dto),
                    remainingText = "",
                    isPhotoProtected = isPhotoProtected(),
                    imageUrl = profileThumbImage(),
                    showContacts = canShowContactDetails(),
                    welneZoMessage = welneZoMessage(),
                    isMale = isMaleGender(profileDto),
                    confirmationDesc = confirmationText
                )
                setLoading(false)
            } else if (isMatchView || (dto.remainingContactViews ?: 0) >= 0) {
                profileRepository.getPackageValidity()
                contactStatusMutable.value = ContactViewStatusUiModel(
                    title = validString(nameOrId()),
                    desc = currentLocation(),
                    packageTitle = stringHelper.getString(com.renvofen.m4marry.R.string.txt_current_package),
                    packageName = packageName(),
                    validityText = packageValidityText(),
                    contactViewRemaining = remainingText(dto),
                    contactViewDto = dto,
                    isPhotoProtected = isPhotoProtected(),
                    imageUrl = profileThumbImage(),
                    showContacts = canShowContactDetails(),
                    welneZoMessage = welneZoMessage(),
                    isMale = isMaleGender(profileDto)
                )
                setLoading(false)
            } else {
                // Even with nothing to show, loading is cleared so the spinner does not stay on.
                setLoading(false)
            }
        }
    }

    private fun onContactViewError(e: DataState.Error) {
        // Only errorCode 400 is split by errorType. FREE_USER posts action 2, SHOW_MSG stores the
        // message and posts action 3, and any other type shows the generic server error. Other
        // codes show the server's own message if it has one.
        if (e.errorCode != null && e.errorCode == 400) {
            if (e.errorType == "FREE_USER") {
                actionMutable.value = 2
            } else if (e.errorType == "SHOW_MSG") {
                e.message?.let { pendingMessage = it }
                actionMutable.value = 3
            } else {
                setErrorMessage(stringHelper.getString(com.renvofen.m4marry.R.string.error_msg_unable_to_connect_the_server))
            }
        } else {
            e.message?.let { setErrorMessage(it) }
        }
        // Runs on every error path, so loading ends whether or not a message was shown.
        setLoading(false)
    }

    private suspend fun packageValidityText(): String {
        val validTill = stringHelper.getString(com.renvofen.m4marry.R.string.text_valid_till)
        // The resource string is used as a format pattern, with the validity value as its single
        // argument.
        return String.format(validTill, profileRepository.getPackageValidity())
    }

    private suspend fun packageName() = profileRepository.getPackageName()

    fun contactViews() {
        // Without an id that passes isValidString, which is set by preparePreferencesMatch, the
        // call returns silently with no error and no change to loading.
        if (isValidString(profileId)) {
            viewModelScope.launch {
                if (internetUtils.checkForInternet()) {
                    // Royal users query by profile id through the royal endpoint. Otherwise, match
                    // views query with "me" and all others with the profile id. Royal is checked
                    // first, so it wins when both flags are set.
                    val dataState = safeApiCall {
                        if (isRoyalUser) {
                            profileRepository.contactViewsRoyal(validString(profileId))
                        } else if (isMatchView) {
                            profileRepository.contactViews("me")
                        } else {
                            profileRepository.contactViews(validString(profileId))
                        }
                    }
                    // Any other DataState is ignored, leaving the loading state as it was.
                    when (dataState) {
                        is DataState.Success -> onContactViewSuccess(dataState.data!!)
                        is DataState.Error -> onContactViewError(dataState)
                        else -> {}
                    }
                } else {
                    setErrorMessage(stringHelper.getString(com.renvofen.m4marry.R.string.error_msg_no_internet))
                }
            }
        }
    }

    private fun contactViewsText(contactDto: ContactInfoDto): String {
        val youHave = stringHelper.getString(com.renvofen.m4marry.R.string.txt_you_have)
        val contactViewsRemaining = stringHelper.getString(com.renvofen.m4marry.R.string.txt_contact_views_remaining)
        // For 5 remaining views this gives "<you have> 5 <contact views remaining>", and a null
        // count shows 0.
        return "$youHave ${contactDto.remainingContactViews ?: 0} $contactViewsRemaining"
    }

    /**
     * Uses the same count as contactViewsText with a different word order, and is used by the
     * package-details branch.
     */
    private fun remainingText(contactDto: ContactInfoDto): String {
        val remaining = stringHelper.getString(com.renvofen.m4marry.R.string.txt_remaining)
        val contactViews = stringHelper.getString(com.renvofen.m4marry.R.string.txt_contact_views)
        return "$remaining ${contactDto.remainingContactViews ?: 0} $contactViews"
    }

    private fun smsRemainingText(contactDto: ContactInfoDto): String {
        val smsRemaining = stringHelper.getString(com.renvofen.m4marry.R.string.txt_sms_remaining)
        return "${contactDto.remainingSmsViews ?: 0} $smsRemaining"
    }

    /**
     * Royal users always see contact details. Otherwise the server flag decides, and a missing
     * flag means hidden.
     */
    private fun canShowContactDetails(): Boolean {
        if (isRoyalUser) return true
        return profileDto?.profileDetails?.showContactStatus?.showContactDetails ?: false
    }

    private fun setLoading(show: Boolean) {
        loadingMutable.value = show
    }

    fun requestActionOne() {
        actionMutable.value = 1
    }

    /**
     * True for user type 1, the same type that nameOrId treats as showing the profile id.
     */
    fun isNormalMode() = mode == 1

    fun isPhotoProtected(): Boolean = profileDto?.profileDetails?.photoProtected ?: false

    fun actionBack() {
        actionMutable.value = 999
    }

    fun preparePreferencesMatch(
        profileName: String,
        preference: IxbeNor,
        profileId: String,
        profileDto: ProfileDto?,
        isMatchView: Boolean
    ) {
        // Work runs on Dispatchers.Default, so LiveData is updated with postValue rather than
        // value, which needs the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            // Fields are assigned inside this coroutine, so a contactViews call made right after
            // may still see the old id and profile.
            mode = profileRepository.userType()
            this@PreferencesMatchViewModel.profileId = profileId
            this@PreferencesMatchViewModel.profileDto = profileDto
            this@PreferencesMatchViewModel.isMatchView = isMatchView

            matchUiMutable.postValue(
                PreferencesMatchUiModel(
                    thumbUser = validString(preference.userImage),
                    thumbProfile = validString(preference.profileImage),
                    nameOfUser = stringHelper.getString(com.renvofen.m4marry.R.string.txt_you),
                    nameOfProfile = profileName,
                    matchCount = "${preference.matchCount ?: 0}/${preference.fieldCount ?: 0}",
                    contact = stringHelper.getString(com.renvofen.m4marry.R.string.text_view_contact_details_of, profileName),
                    photoProtected = preference.photoProtected,
                    isMale = isMaleGender(profileDto),
                    isUserMale = isUserGenderMale()
                )
            )

            val martItemList = arrayListOf<PreferencesMatchItem>()
            // A null preference list produces an empty row list, which is still posted.
            preference.preference?.forEach { matchFieldDto ->
                martItemList.add(
                    PreferencesMatchItem(
                        fieldName = validString(matchFieldDto.name),
                        preferred = validString(matchFieldDto.value),
                        yourMatch = validString(matchFieldDto.user),
                        matchOrNot = matchFieldDto.match ?: false
                    )
                )
            }
            if (martItemList.isNotEmpty()) {
                // Only the final row is flagged, so in a one-row list that single row is flagged.
                martItemList[martItemList.size - 1].isLast = true
            }
            matchesMutable.postValue(martItemList)
        }
    }
}
