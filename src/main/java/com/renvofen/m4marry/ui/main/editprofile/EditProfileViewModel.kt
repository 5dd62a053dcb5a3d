/*
 * Backs the edit-profile screen by turning repository data into LiveData for the view.
 * fetchEditProfile watches the stored profile, turns its first entry into UserDetails with a
 * formatted completion percentage, and then runs checkPendingApprovals. That check calls the
 * status endpoint only for a GDPR country or for a pending contact number whose country code ends
 * in "91". A successful status result saves country values to DataStore, builds the LandingModel
 * and posts a navigation page code. Apart from that flow, the account-type flag is loaded at
 * construction, per-section completion counts come from loadProfileStatus, and UI clicks post
 * integer action codes; gdprCountries is a cache shared by fetchEditProfile, fetchGdprCountries
 * and checkPendingApprovals.
 */
package com.renvofen.m4marry.ui.main.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.edit.CompletedSectionStatus
import com.renvofen.m4marry.data.models.myaccount.UserDetails
import com.renvofen.m4marry.data.models.profilestatus.ProfileSectionModel
import com.renvofen.m4marry.data.models.register.LandingModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.enum_.SplashNavigationPages
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.home.domain.ProfileCompletionStatusUseCase
import myaccount.domain.ShowOrHideProfilePreviewUseCase

/**
 * Hilt supplies the constructor arguments first and the lateinit fields afterwards, so code run
 * from init must not use internetUtils or stringHelper; checkAccountType uses only the repository.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    val _repository: EditProfileRepository,
    private val dataStoreHelper: DataStoreHelper,
    private val _defaultDispatcher: CoroutineDispatcher,
    val profileCompletionStatusUseCase: ProfileCompletionStatusUseCase,
    val showOrHideProfilePreviewUseCase: ShowOrHideProfilePreviewUseCase
) : BaseViewModel() {

    /**
     * Read before Hilt has injected it, this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var internetUtils: InternetUtils

    @Inject
    lateinit var stringHelper: StringHelper
    /**
     * Stays null until a status call succeeds with non-null data, because onStatusSuccess is the
     * only place that assigns it.
     */
    private var landingModel: LandingModel? = null

    /**
     * Carries click codes: 1 to 14 from postAction1 to postAction14, and 999 from actionBack.
     */
    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int>
        get() = actionMutable
    private val userDetailsMutable = MutableLiveData<UserDetails>()
    val userDetailsLiveData: LiveData<UserDetails>
        get() = userDetailsMutable
    /**
     * Page codes posted by navigationHandler: 1 home, 2 mobile verification, 3 ID upload, 4
     * incomplete registration, 9 GDPR policy.
     */
    private val navigationMutable = MutableLiveData<Int>()
    val navigationLiveData: LiveData<Int>
        get() = navigationMutable

    /**
     * loadProfileStatus first posts Loading, then Success with the section counts or Error(1, "").
     */
    private val statusMutable = MutableLiveData<UiState<CompletedSectionStatus>>()
    val statusLiveData: LiveData<UiState<CompletedSectionStatus>>
        get() = statusMutable
    /**
     * True only when the stored account type ends with "royale", ignoring case.
     */
    private val accountTypeMutable = MutableLiveData<Boolean>()
    val accountTypeLiveData: LiveData<Boolean>
        get() = accountTypeMutable

    private val profilePreviewMutable = MutableLiveData<UiState<Boolean>>()
    val profilePreviewLiveData: LiveData<UiState<Boolean>>
        get() = profilePreviewMutable

    /**
     * Loaded from the repository only while the list is empty, so once it is filled the first
     * result is reused for the rest of the ViewModel's life.
     */
    var gdprCountries = ArrayList<CommonKeyValueModel>()
    override val repository: EditProfileRepository get() {
        return _repository
    }

    /**
     * Runs once per ViewModel instance, so the account-type flag is loaded as soon as the screen
     * gets its ViewModel.
     */
    init {
        checkAccountType()
    }

    // Fetches the account status when the user lives in a GDPR country or the
    // preferred contact number with country code 91 is still pending approval.
    private fun checkPendingApprovals(userDetails: UserDetails) {
        // An empty country skips the GDPR test and falls through to the contact-number checks.
        val country = userDetails.countryLivingIn
        if (country.isNotEmpty()) {
            // gdprCountries is filled by fetchGdprCountries, or by fetchEditProfile before this
            // check runs when the list is still empty.
            if (AppUtils.isGdprCountry(country, gdprCountries)) {
                fetchStatusApi()
                return
            }
        }
        val preferredContactType = userDetails.preferredContactType
        if (preferredContactType != null) {
            // A preferred contact type ending in "1" (any case) leads to the mobile checks; any
            // other non-null value leads to the landline checks.
            if (preferredContactType.endsWith("1", true)) {
                val contactType = userDetails.primaryMobile
                if (contactType != null) {
                    // A primary mobile ending in "1" selects the mobile1 fields, one ending in "2"
                    // selects the mobile2 fields, and any other value triggers nothing.
                    if (contactType.endsWith("mobile1", true) || contactType.endsWith(
                            "1",
                            true
                        )
                    ) {
                        if (userDetails.mobile1ApprovalStatus != null) {
                            val mobile1ApprovalStatus = userDetails.mobile1ApprovalStatus
                            val mobile1CountryCode = userDetails.mobile1CountryCode
                            if (mobile1ApprovalStatus != null) {
                                // Example: status "Pending" with code "+91" calls fetchStatusApi;
                                // status "Pending" with code "+44", or status "Approved", makes no
                                // call.
                                if (mobile1ApprovalStatus.endsWith(
                                        "pending",
                                        true
                                    )
                                ) {
                                    if (mobile1CountryCode != null) {
                                        if (mobile1CountryCode.endsWith(
                                                "91",
                                                true
                                            )
                                        ) {
                                            fetchStatusApi()
                                            return
                                        }
                                    }
                                }
                            }
                        }

                    } else if (contactType.endsWith(
                            "mobile2",
                            true
                        ) || contactType.endsWith("2", true)
                    ) {
                        // Same test as for mobile1, written as one condition: the status must end
                        // with "pending" and the country code must end with "91".
                        val mobile2ApprovalStatus = userDetails.mobile2ApprovalStatus
                        val mobile2CountryCode = userDetails.mobile2CountryCode
                        if (mobile2ApprovalStatus != null) {
                            if (mobile2ApprovalStatus.endsWith(
                                    "pending",
                                    true
                                ) && mobile2CountryCode != null && mobile2CountryCode.endsWith(
                                    "91",
                                    true
                                )
                            ) {
                                fetchStatusApi()
                                return
                            }
                        }

                    }
                }
            } else {
                // The landline branch is the last step, so the call needs no return after it.
                if (userDetails.landlineApprovalStatus != null) {
                    val landlineApprovalStatus = userDetails.landlineApprovalStatus
                    val landlineCountryCode = userDetails.landlineCountryCode
                    if (landlineApprovalStatus != null) {
                        if (landlineApprovalStatus.endsWith("pending", true)) {
                            if (landlineCountryCode != null) {
                                if (landlineCountryCode.endsWith(
                                        "91",
                                        true
                                    )
                                ) {
                                    fetchStatusApi()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unknown section names are skipped, and any field without a matching section keeps its
     * CompletedSectionStatus default. The name must match exactly, for example "myAddres".
     */
    private fun createCompletionStatus(sections: List<ProfileSectionModel>): CompletedSectionStatus {

        val completionStatus = CompletedSectionStatus()

        sections.forEach {
            when (it.sectionName) {
                "myAddres" -> completionStatus._addressCount =
                    sectionCompletionText(it)

                "aboutMe" -> completionStatus._aboutMeCount =
                    sectionCompletionText(it)

                "lifeStyle" -> completionStatus._lifestyleCount =
                    sectionCompletionText(it)

                "education" -> completionStatus._educationCount =
                    sectionCompletionText(it)

                "religious" -> completionStatus._religiousCount =
                    sectionCompletionText(it)

                "personal" -> completionStatus._personalCount =
                    sectionCompletionText(it)

                "preferredPartner" -> completionStatus._preferenceCount =
                    sectionCompletionText(it)

                "hobbies" -> completionStatus._hobbiesCount =
                    sectionCompletionText(it)

                "contactDetails" -> completionStatus._contactCount =
                    sectionCompletionText(it)

                "references" -> completionStatus._referenceCount =
                    sectionCompletionText(it)

                "location" -> completionStatus._locationCount =
                    sectionCompletionText(it)

                "aboutMyFamily" -> completionStatus._familyCount =
                    sectionCompletionText(it)
            }
        }
        return completionStatus
    }

    /**
     * A network error shows the localized no-internet text; any other error shows its own message,
     * and the !! throws if that message is null. Either way the progress indicator is then turned
     * off.
     */
    private fun handleError(error: DataState.Error) {
        if (error.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
        else setErrorMessage(error.message!!)
        setProgressState(false)
    }

    /**
     * Loads the GDPR country list from the repository again rather than reading the cached
     * gdprCountries field. Statuses not listed below post no navigation.
     */
    private suspend fun navigationHandler(statusResponse: StatusResponse) {
        val gdprCountries = _repository.gdprCountries()
        when (AppUtils.getUserStatus(
            statusResponse, gdprCountries
        )) {
            SplashNavigationPages.ID_UPLOAD -> {
                postNavigation(3)
            }

            SplashNavigationPages.MOBILE_VERIFICATION -> {
                postNavigation(2)
            }

            SplashNavigationPages.INCOMPLETE_REGISTRATION -> {
                postNavigation(4)
            }

            SplashNavigationPages.HOME -> {
                postNavigation(1)
            }

            SplashNavigationPages.GDPR_POLICY -> {
                postNavigation(9)
            }
            else -> {}
        }
    }

    /**
     * Null data returns at once, so landingModel keeps its old value and no navigation is posted.
     * Each country value is saved only when it is non-null.
     */
    private suspend fun onStatusSuccess(data: StatusResponse?) {
        if (data == null) return
        if (data.userDetails?.countryLivingIn != null) {
            dataStoreHelper.storeString(
                "country_living_in",
                data.userDetails.countryLivingIn
            )
        }

        if (data.userDetails?.countryLivingInText != null) {
            dataStoreHelper.storeString(
                "country_living_in_text",
                data.userDetails.countryLivingInText
            )
        }
        landingModel = LandingModel(
            data.userDetails?.mobile1CountryCode,
            data.userDetails?.mobile1,
            data.userDetails?.mobile2CountryCode,
            data.userDetails?.mobile2,
            data.userDetails?.name,
            data.userDetails?.gender,
            data.profileImagesThumb, data.userDetails?.preferredContactType,
            1,
            data.landlineAreaCode, data.primaryMobile
        )
        navigationHandler(data)
    }

    /**
     * Offline, only an error message is shown and the progress state is left as it is. DataState
     * values other than Error and Success are ignored.
     */
    private fun fetchStatusApi() {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                val uuid = EventCampaignUtils.getCampaignId()
                val accessToken =
                    "Bearer " + _repository.getAuthTokenFromDataStore()
                val options = HashMap<String, String>()
                options["device"] = "android"
                // The bannerId key is sent only when the campaign id is not empty; "device" is
                // always sent.
                if (uuid.isNotEmpty()) options["bannerId"] = uuid
                when (val status = safeApiCall {
                    _repository.getStatus(
                        accessToken, options
                    )
                }) {
                    is DataState.Error -> {
                        handleError(status)
                    }

                    is DataState.Success -> {
                        onStatusSuccess(status.data)
                    }

                    else -> {}
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
        }
    }

    /**
     * Uses setValue inside viewModelScope, which runs on the main thread, as LiveData.setValue
     * requires.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val data = _repository.getAccountType()
            accountTypeMutable.value = data.endsWith("royale", ignoreCase = true)
        }
    }

    /**
     * setValue must run on the main thread, so callers do this inside viewModelScope coroutines.
     */
    private fun postNavigation(page: Int) {
        navigationMutable.value = page
    }

    /**
     * Example: 3 of 8 fields gives "3/8"; 8 of 8 gives ""; 0 total fields gives "". So finished
     * and empty sections show no count.
     */
    private fun sectionCompletionText(section: ProfileSectionModel): String {
        return if (section.totalFields > 0 && section.completeFields != section.totalFields) "${section.completeFields}/${section.totalFields}"
        else ""
    }

    fun actionBack() {
        actionMutable.value = 999
    }

    /**
     * distinctUntilChanged drops emissions equal to the previous one, and collectLatest cancels
     * unfinished work (getName, gdprCountries) when a new list arrives. An empty list changes
     * nothing. Each call starts one more collector, so calling it twice runs the block twice per
     * emission.
     */
    fun fetchEditProfile() {
        viewModelScope.launch {
            _repository.getMyProfileFlow().distinctUntilChanged().collectLatest { data ->
                if (data.isNotEmpty()) {
                    val userName = _repository.getName()
                    val userDetails = data[0].toUserDetails(userName)
                    var percentage = 0
                    try {
                        // Example: "75" gives 75; "" or "75%" throws, and the empty catch keeps 0.
                        // The completion field is then replaced by the formatted string.
                        percentage = Integer.parseInt(userDetails.completion)
                    } catch (ex: Exception) {
                    }
                    userDetails.completion =
                        stringHelper.getString(R.string.text_profile_complete_percentage, percentage)
                    userDetails.completePercent = percentage
                    userDetailsMutable.value = userDetails
                    // The cache is filled before checkPendingApprovals runs, so the GDPR test has
                    // a list to compare against.
                    if (gdprCountries.isEmpty()) gdprCountries = _repository.gdprCountries()
                    checkPendingApprovals(userDetails)
                }
            }
        }
    }

    /**
     * Does nothing once the list is filled, so repeated calls make no repository call.
     */
    fun fetchGdprCountries() {
        viewModelScope.launch {
            if (gdprCountries.isEmpty()) gdprCountries = _repository.gdprCountries()
        }
    }

    fun getLandingModel(): LandingModel? {
        return landingModel
    }

    fun postAction1() {
        actionMutable.value = 1
    }

    fun postAction2() {
        actionMutable.value = 2
    }

    fun postAction3() {
        actionMutable.value = 3
    }

    fun postAction4() {
        actionMutable.value = 4
    }

    fun postAction5() {
        actionMutable.value = 5
    }

    fun postAction6() {
        actionMutable.value = 6
    }

    fun postAction7() {
        actionMutable.value = 7
    }

    fun postAction8() {
        actionMutable.value = 8
    }

    fun postAction9() {
        actionMutable.value = 9
    }

    fun postAction10() {
        actionMutable.value = 10
    }

    fun postAction11() {
        actionMutable.value = 11
    }

    fun postAction12() {
        actionMutable.value = 12
    }

    fun postAction13() {
        actionMutable.value = 13
    }

    fun postAction14() {
        actionMutable.value = 14
    }

    /**
     * Reads the last posted UserDetails and is null until fetchEditProfile has posted one.
     */
    fun getProfileId(): String? {
        return userDetailsLiveData.value?.profileId
    }

    /**
     * A null receiver gives empty strings and null contact fields. Arguments are positional, so
     * the zeros, blanks and falses fill UserDetails fields that the entity does not supply; keep
     * them in line with the constructor's parameter order.
     */
    fun MyProfileEntity?.toUserDetails(name: String?): UserDetails {
        return UserDetails(
            this?.profileId ?: "",
            name ?: "",
            this?.profileMainThumbImage ?: "",
            0,
            this?.profileCompleteness ?: "",
            0, "", "", "", "", false, 0, "",
            this?.preferredContactType,
            this?.primaryMobile,
            this?.mobile1ApprovalStatus,
            this?.mobile1CountryCode,
            this?.mobile2ApprovalStatus,
            this?.mobile2CountryCode,
            this?.landlineApprovalStatus,
            this?.landlineCountryCode,
            this?.gender ?: "",
            false, this?.countryLivingIn ?: ""
        )
    }

    /**
     * Returns the Job so callers can wait for or cancel the load. Offline it finishes at once
     * without loading anything or showing an error.
     */
    fun refreshEditProfile(): Job {
        return viewModelScope.launch {
            if (internetUtils.checkForInternet()) _repository.loadMyProfile()
        }
    }

    /**
     * Uses postValue, so the value can be set from any thread. Each emission of the use case
     * replaces the previous state, and an error's details are dropped in favour of Error(1, "").
     */
    fun loadProfileStatus() {
        viewModelScope.launch {
            statusMutable.postValue(UiState.Loading)
            profileCompletionStatusUseCase.invoke(false).collectLatest { result ->
                when (result) {
                    is DataState.Error -> {
                        statusMutable.postValue(UiState.Error(1, ""))
                    }

                    is DataState.Success -> {
                        statusMutable.postValue(UiState.Success(createCompletionStatus(result.data)))
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Unlike refreshEditProfile, calls loadMyProfile without checking for internet first.
     */
    fun refreshProfileData() {
        viewModelScope.launch {
            _repository.loadMyProfile()
        }
    }

    /**
     * Only Success results are posted; errors and other states leave the previous value in place.
     */
    fun setProfilePreviewVisibility() {
        viewModelScope.launch {
            showOrHideProfilePreviewUseCase().collectLatest { result ->
                if (result is DataState.Success) {
                    profilePreviewMutable.postValue(UiState.Success(result.data))
                }
            }
        }
    }
}
