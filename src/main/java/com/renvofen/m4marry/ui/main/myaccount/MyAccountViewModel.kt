/*
 * Backs an account screen: it loads the user's profile and cached account record, turns them into
 * display models (user summary, horoscope card, trust badges, recent communication requests) and
 * publishes each through its own LiveData, while UI clicks are reported as integer codes on
 * actionCode. Construction starts an account-type lookup, and its result later decides whether the
 * identity badge is built and whether recent requests are fetched at all. fetchMyProfile drives
 * the main path: a profile API call, then onProfileSuccess fans out into separate IO coroutines
 * that each post one LiveData. Fields read from accountEntity stay empty or false until
 * loadMyAccountData has received a cached record.
 */
package com.renvofen.m4marry.ui.main.myaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.models.myaccount.CommunicationRequestModel
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.data.models.myaccount.UserDetails
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto
import com.renvofen.m4marry.data.models.myaccount.recentrequest.RecentRequestDto
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import myaccount.domain.ShowOrHideProfilePreviewUseCase

/**
 * Relies on BaseViewModel for safeApiCall, setErrorMessage and setProgressState, and keeps every
 * asynchronous job in viewModelScope so it is cancelled when the ViewModel is cleared.
 */
class MyAccountViewModel(
    _repository: MyAccountRepository,
    val dataStoreHelper: DataStoreHelper,
    val internetUtils: InternetUtils,
    val stringHelper: StringHelper,
    val showOrHideProfilePreviewUseCase: ShowOrHideProfilePreviewUseCase
) : BaseViewModel() {

    /**
     * Holds the constructor's repository under a public name; the override below returns this same
     * instance to BaseViewModel.
     */
    val accountRepository: MyAccountRepository = _repository

    override val repository: MyAccountRepository
        get() = accountRepository

    /**
     * Working list that setTrustBadges clears and refills on each profile load; the same instance
     * is what gets posted to trustBadgesData.
     */
    private val trustBadges = ArrayList<TrustBadgeModel>()
    /**
     * Declared but never filled here; recent requests are built into a fresh list in
     * mapGetRecentRequestState instead.
     */
    private val communicationRequests = ArrayList<CommunicationRequestModel>()
    /**
     * First cached account row, assigned by loadMyAccountData; setUserData and the identity and
     * reference badge builders read it, so they see null until that flow has emitted.
     */
    var accountEntity: MyAccountEntity? = null
    /**
     * Starts empty and is only replaced when the coroutine in loadAccessToken finishes, so readers
     * right after that call may still get "".
     */
    var accessToken: String = ""
        private set
    /**
     * One-shot screen commands as plain integers; this class sets 1 to 15 and 999, with 12, 13 and
     * 14 reserved for the recent-requests load state.
     */
    val actionCode = MutableLiveData<Int>()
    private val trustBadgesData = MutableLiveData<ArrayList<TrustBadgeModel>>()
    private val trustBadgesLiveData: LiveData<ArrayList<TrustBadgeModel>> = trustBadgesData
    private val communicationRequestsData = MutableLiveData<ArrayList<CommunicationRequestModel>>()
    private val communicationRequestsLiveData: LiveData<ArrayList<CommunicationRequestModel>> = communicationRequestsData

    var profileId: String? = null
        private set

    /**
     * Cached star-match result: null means no lookup has finished yet, and checkStarMatch only
     * starts one while it is null.
     */
    private var lorbeNo: Boolean? = null

    private val profilePreviewVisibilityData = MutableLiveData<UiState<Boolean>>()
    val profilePreviewVisibility: LiveData<UiState<Boolean>> = profilePreviewVisibilityData

    private val _userDetails = MutableLiveData<UserDetails>()
    val userDetails: LiveData<UserDetails> = _userDetails

    private val _horoscopeLiveData = MutableLiveData<HoroscopeModel>()
    val horoscopeData: LiveData<HoroscopeModel> = _horoscopeLiveData

    private val _myAccountListLiveData = MutableLiveData<MyAccountModel>()
    val myAccount: LiveData<MyAccountModel> = _myAccountListLiveData

    private val _isEligibleForPlusPlanLiveData = MutableLiveData<Boolean>()
    val isEligibleForPlusPlanLiveData: LiveData<Boolean> = _isEligibleForPlusPlanLiveData

    /**
     * Starts the account-type lookup at construction, so isEligibleForPlusPlanLiveData is normally
     * set before the profile-driven badge building and fetchRecentRequests read it.
     */
    init {
        accessToken = ""
        checkAccountType()
    }

    fun getTrustBadges(): LiveData<ArrayList<TrustBadgeModel>> {
        return trustBadgesLiveData
    }

    fun getCommunicationRequests(): LiveData<ArrayList<CommunicationRequestModel>> {
        return communicationRequestsLiveData
    }

    private fun setTrustBadges(profileDto: MyProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            trustBadges.clear()
            trustBadges.add(buildMobileTrustBadge(profileDto))
            trustBadges.add(buildEmailTrustBadge(profileDto))
            // The identity badge is only shown for accounts that are not royale
            if (isEligibleForPlusPlanLiveData.value == false)
                trustBadges.add(buildIdentityTrustBadge(profileDto))
            trustBadges.add(buildReferenceTrustBadge(profileDto))

            // postValue is required because this runs off the main thread; observers receive the
            // same ArrayList instance that is cleared on the next load.
            trustBadgesData.postValue(trustBadges)
        }
    }

    /**
     * Marks the contact badge verified when either mobile number's approval status is "approved"
     * in any letter case; a verified landline alone does not count. Items are counted as
     * unverified only when present and not approved.
     */
    private fun buildMobileTrustBadge(profileDto: MyProfileDto): TrustBadgeModel {
        val profileDetails = profileDto.profileDetails
        val mobile1Verified = profileDetails?.mobile1ApprovalStatus?.lowercase() == "approved"
        val mobile2Verified = profileDetails?.mobile2ApprovalStatus?.lowercase() == "approved"
        val landlineVerified = profileDetails?.landlineApprovalStatus?.lowercase() == "approved"
        val isVerified = mobile1Verified || mobile2Verified
        val mobileTitle = stringHelper.getString(R.string.txt_verified)
            .takeIf { isVerified } ?: stringHelper.getString(R.string.txt_not_verified)
        val contactTitle = stringHelper.getString(R.string.txt_contact)
        // Example: mobile1 set and approved, mobile2 set and pending, landline set and pending
        // gives 1 + 1 = 2, so the description reads "2" followed by the yet-to-verify text.
        var unverifiedCount =
            if (isValidString(profileDetails?.mobile1) && !mobile1Verified) 1 else 0
        if (isValidString(profileDetails?.mobile2) && !mobile2Verified) unverifiedCount++
        if (isValidString(profileDetails?.landline) && !landlineVerified) unverifiedCount++

        val contactDescription = if (unverifiedCount > 0)
            "$unverifiedCount ${stringHelper.getString(R.string.text_items_yet_to_verify)}"
        else
            stringHelper.getString(R.string.text_all_items_are_verified)
        // Each phone line is empty when the number is missing, the bare number when no country
        // code exists, otherwise "+code number"; for example code "91" and number "98765" gives
        // "+91 98765".
        val mobile1Item =
            if (profileDetails?.mobile1.isNullOrEmpty()) "" else if (profileDetails?.mobile1CountryCode.isNullOrEmpty()) profileDetails?.mobile1.toString() else "+${profileDetails?.mobile1CountryCode} ${profileDetails?.mobile1}"
        val mobile2Item =
            if (profileDetails?.mobile2.isNullOrEmpty()) "" else if (profileDetails?.mobile2CountryCode.isNullOrEmpty()) profileDetails?.mobile2.toString() else "+${profileDetails?.mobile2CountryCode} ${profileDetails?.mobile2}"
        val landlineItem =
            if (profileDetails?.landline.isNullOrEmpty()) "" else if (profileDetails?.landlineCountryCode.isNullOrEmpty()) "${profileDetails?.landlineAreaCode} ${profileDetails?.landline}" else "+${profileDetails?.landlineCountryCode} ${profileDetails?.landlineAreaCode} ${profileDetails?.landline}"
        // 999 is the fixed identifier of this badge; the email, reference and identity badges use
        // 996, 997 and 998.
        val model = TrustBadgeModel(
            999,
            isVerified,
            mobileTitle,
            contactTitle,
            contactDescription,
            isFirstItem = true,
            mobOne = mobile1Item,
            mobTwo = mobile2Item,
            landLine = landlineItem,
            isPhoneOneVerified = mobile1Verified,
            isPhoneTwoVerified = mobile2Verified,
            isLandLineVerified = landlineVerified
        )
        // A null account type is treated as non-royale here.
        model.isRoyalType = isEligibleForPlusPlanLiveData.value ?: false
        return model
    }

    /**
     * Returns only the email badge, but also rebuilds trustBadges to hold a single contact badge
     * as a side effect, which setTrustBadges depends on for its final ordering.
     */
    private fun buildEmailTrustBadge(profileDto: MyProfileDto): TrustBadgeModel {
        // Resets the badge list so that it starts again with the contact badge
        trustBadges.clear()

        val profileDetails = profileDto.profileDetails
        trustBadges.add(buildMobileTrustBadge(profileDto))
        // Email counts as verified only when emailVerified is "yes" in any case; any other value,
        // including null, is unverified.
        val emailVerified = profileDetails?.emailVerified?.lowercase() == "yes"
        val emailVerifiedText = if (emailVerified)
            stringHelper.getString(R.string.txt_verified)
        else
            stringHelper.getString(R.string.txt_not_verified)
        val emailTitle = stringHelper.getString(R.string.txt_email)
        // The all-verified text also needs a non-empty address, so a "yes" flag with no email
        // still reports one item to verify.
        val emailDescription = if (emailVerified && notNullNorEmpty(profileDetails?.email))
            stringHelper.getString(R.string.text_all_items_are_verified)
        else
            "1 ${stringHelper.getString(R.string.text_items_yet_to_verify)}"
        val model = TrustBadgeModel(
            996, emailVerified, emailVerifiedText, emailTitle, emailDescription,
            email = profileDetails?.email ?: ""
        )
        model.isRoyalType = isEligibleForPlusPlanLiveData.value ?: false
        return model
    }

    /**
     * Converts the API response into CommunicationRequestModel rows on the IO dispatcher, skipping
     * null entries; a null DTO or null request list yields an empty list.
     */
    private fun mapGetRecentRequestState(recentRequestDto: RecentRequestDto?) {
        viewModelScope.launch(Dispatchers.IO) {
            val tempList = ArrayList<CommunicationRequestModel>()
            val requests = recentRequestDto?.requests
            if (requests != null) {
                for (dataModel in requests.filterNotNull()) {
                    val section = dataModel.section ?: ""
                    val inboxType = dataModel.message ?: ""
                    val profileImage = dataModel.userDetails?.profileThumbImages ?: ""
                    val isMale = dataModel.userDetails?.gender?.lowercase() == "m"
                    // Takes the first non-empty id in the order delId, holdId, blockId, otherwise
                    // "". Example: delId null, holdId "55", blockId "70" gives "55".
                    val delId = when {
                        dataModel.delId != null && dataModel.delId != "" -> dataModel.delId ?: ""
                        dataModel.holdId != null && dataModel.holdId != "" -> dataModel.holdId ?: ""
                        dataModel.blockId != null && dataModel.blockId != "" -> dataModel.blockId
                            ?: ""

                        else -> ""
                    }
                    // Falls back to that id when the user's profileId is null or empty, so a row
                    // can carry a delete, hold or block id in its profileId field.
                    val profileId = when {
                        dataModel.userDetails?.profileId == "" || dataModel.userDetails?.profileId == null -> {
                            delId
                        }

                        else -> {
                            dataModel.userDetails?.profileId ?: ""
                        }
                    }
                    // An id of "0" is replaced by the resolved profileId; any other non-empty id
                    // is used as is; null or "" gives "". The result becomes the row's threadId.
                    val acceptId = when {
                        dataModel.id == "0" -> profileId
                        dataModel.id is String && dataModel.id != "" -> dataModel.id
                            ?: ""

                        else -> ""
                    }

                    val sectionCode = dataModel.sectionCode ?: ""
                    // Only "y" in any case marks the photo protected; null or other values mean
                    // unprotected.
                    val isPhotoProtected =
                        dataModel.userDetails?.photoProtected?.lowercase() == "y"

                    val userAddress = dataModel.userDetails?.currentLocation ?: ""
                    val userName = dataModel.userDetails?.name ?: ""
                    val status = dataModel.profileStatus ?: ""
                    val isEligibleForPlusPlan = dataModel.inboxType ?: ""
                    // The model's profileId field receives the resolved profileId, and
                    // sendOrReceive receives the request's inboxType.
                    tempList.add(
                        CommunicationRequestModel(
                            1,
                            section,
                            inboxType,
                            profileImage,
                            genderMale = isMale,
                            profileId = profileId.toString(),
                            name = userName,
                            photoProtected = isPhotoProtected,
                            threadId = acceptId,
                            section = sectionCode,
                            place = userAddress,
                            accountStatus = status,
                            sendOrReceive = isEligibleForPlusPlan
                        )
                    )
                }
            }
            // 14 is posted together with a non-empty list; an empty result posts only 12 and
            // leaves the previously posted list in place.
            if (tempList.size > 0) {
                actionCode.postValue(14)
                communicationRequestsData.postValue(tempList)
            } else {
                actionCode.postValue(12)
            }
        }
    }

    /**
     * Any API error is reduced to code 12 with no message set.
     */
    private fun handleRecentRequestError(it: DataState.Error) {
        actionCode.value = 12
    }


    /**
     * Runs only when the account-type value is exactly false; for royale accounts or an unknown
     * type it returns without touching actionCode. Code 13 is set synchronously before the network
     * check starts.
     */
    fun fetchRecentRequests() {
        if (isEligibleForPlusPlanLiveData.value == false) {
            actionCode.value = 13
            viewModelScope.launch {
                if (internetUtils.checkForInternet()) {
                    // safeApiCall turns the repository call into a DataState; states other than
                    // Success and Error leave actionCode at 13.
                    when (val state = safeApiCall { accountRepository.getRecentRequests() }) {
                        is DataState.Success -> {
                            onRecentRequestSuccess(state.data)
                        }

                        is DataState.Error -> {
                            handleRecentRequestError(state)
                        }

                        else -> {
                        }
                    }
                } else {
                    // Without internet the request is never attempted, and 12 follows the error
                    // message.
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    actionCode.value = 12
                }
            }
        }
    }


    private fun onRecentRequestSuccess(data: RecentRequestDto?) {
        mapGetRecentRequestState(data)
    }


    /**
     * Shows progress, starts the star-match and access-token lookups in their own coroutines
     * without waiting for them, then loads the profile. Progress is cleared on success, error, or
     * missing internet.
     */
    fun fetchMyProfile() {
        setProgressState(true)
        viewModelScope.launch {
            checkStarMatch()
            loadAccessToken()
            if (internetUtils.checkForInternet()) {
                val state = safeApiCall { accountRepository.loadMyProfile() }
                when (state) {
                    is DataState.Success -> {
                        onProfileSuccess(state.data)
                        // After a successful profile load the account data is requested too, but
                        // its DataState is not used here.
                        safeApiCall { accountRepository.loadMyAccount() }
                    }

                    is DataState.Error -> {
                        handleProfileError(state)
                    }

                    else -> {}
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
            }
        }
    }

    /**
     * Network errors get a generic localized message; other errors show the server message.
     */
    private fun handleProfileError(it: DataState.Error) {
        if (it.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(it.message!!)

        setProgressState(false)
    }

    /**
     * Stores the profileId before starting the three builders; each launches its own IO coroutine,
     * so progress is turned off before their LiveData values are posted.
     */
    private fun onProfileSuccess(profileLoad: MyProfileDto) {
        profileId = profileLoad.profileId
        setUserData(profileLoad)
        setTrustBadges(profileLoad)
        setHoroscopeData(profileLoad)
        setProgressState(false)
    }

    /**
     * Builds the horoscope card from the profile, preferring the latest upload while it is still
     * pending approval.
     */
    private fun setHoroscopeData(profileDto: MyProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            var horoscope = profileDto.profileDetails?.horoscope ?: ""
            val generatedHoroscope = profileDto.profileDetails?.generatedHoroscope ?: ""
            val approvalStatus = profileDto.profileDetails?.horoscopeDetails?.latest?.approvalStatus

            // A pending upload replaces the approved horoscope image
            if (approvalStatus == "pending")
                horoscope = profileDto.profileDetails?.horoscopeDetails?.latest?.horoscopeImage ?: ""

            val primaryHoroscope = profileDto.profileDetails?.primaryHoroscope ?: ""
            // Becomes "no" for any protection value other than exactly "yes", including null and
            // different letter case.
            var horoscopeProtected = "yes"

            val isHoroscopeProtected = profileDto.profileDetails?.horoscopeProtected

            val horoscopeProtectedText = if (isHoroscopeProtected == "yes") {
                stringHelper.getString(R.string.txt_password_protection_enabled)
            } else {
                horoscopeProtected = "no"
                stringHelper.getString(R.string.txt_password_protection_disabled)
            }

            // Counts the uploaded (or pending) image and the generated horoscope. Example: an
            // uploaded image but no generated one gives 1, so the description is part one, "1",
            // part two; with neither, the zero-count text is used.
            var horoscopeCount = 0
            if (horoscope.isNotEmpty()) horoscopeCount++
            if (generatedHoroscope.isNotEmpty()) horoscopeCount++

            val description = if (horoscopeCount > 0) {
                stringHelper.getString(R.string.txt_manage_horoscope_desc_part_one_of_two) + " " +
                        horoscopeCount + " " +
                        stringHelper.getString(R.string.txt_manage_horoscope_desc_part_two_of_two)
            } else {
                stringHelper.getString(R.string.txt_manage_horoscope_desc_part_one_zero)
            }

            val uploadedHoroscope = HoroscopeModel(
                horoscope,
                generatedHoroscope,
                horoscopeProtectedText,
                horoscopeCount,
                description
            )

            uploadedHoroscope.primaryHoroscope = primaryHoroscope
            uploadedHoroscope.horoscopeProtected = horoscopeProtected

            _horoscopeLiveData.postValue(uploadedHoroscope)
        }
    }


    /**
     * Builds the user summary card on the IO dispatcher from the profile plus cached account
     * fields.
     */
    private fun setUserData(profileDto: MyProfileDto) {
        viewModelScope.launch(Dispatchers.IO) {
            val completeText = stringHelper.getString(R.string.text_complete_percentage)
            var percentage = 0

            try {
                // For example "72" gives 72, while null gives 0 via the elvis fallback.
                percentage = profileDto.profileDetails?.profileCompleteness?.toInt() ?: 0
            } catch (ex: Exception) {
                // Keeps 0 when profileCompleteness is not a valid integer
            }
            // Appends the localized suffix directly, e.g. 72 and a suffix of "% complete" give
            // "72% complete".
            val completePercentageText = "$percentage$completeText"
            val packageDescription =
                profileDto.profileDetails?.userProfileInfo?.packageDescription ?: ""
            // Case-insensitive: "Active Plus" maps to 3; "false", "free" or a missing description
            // map to 1; any other text maps to 2.
            val packageType = when (packageDescription.lowercase()) {
                "active plus" -> 3
                "false", "free", "" -> 1
                else -> 2
            }
            val packageExpiry =
                profileDto.profileDetails?.userProfileInfo?.packageExpire ?: ""
            // The valid-till resource is used as a format pattern with the raw expiry string; a
            // missing expiry is formatted as "".
            val packageExpiryText =
                String.format(
                    stringHelper.getString(R.string.text_valid_till),
                    packageExpiry
                )

            val contactViews = profileDto.profileDetails?.userProfileInfo?.contactViews ?: ""
            val emailCount = profileDto.profileDetails?.userProfileInfo?.smsAllowed ?: ""

            val profileImage = profileDto.profileDetails?.profileMainThumbImage ?: ""
            // Both fall back to false and "" when no cached account has been loaded yet.
            val isShowEmailBlast = accountEntity?.showEmailBlast ?: false
            val userName = accountEntity?.name ?: ""
            val id = profileDto.profileId ?: ""
            val gender = profileDto.profileDetails?.gender ?: ""

            val userDetails = UserDetails(
                profileId = id,
                name = userName,
                imageUrl = profileImage,
                completePercent = percentage,
                completion = completePercentageText,
                typeOfUser = packageType,
                packageName = packageDescription,
                packageValidity = packageExpiryText,
                contactViews = contactViews,
                smsViews = emailCount,
                isLorbeNoEnable = false,
                isLorbeNoBalance = 0,
                gender = gender,
                emailBlastEnable = isShowEmailBlast
            )

            _userDetails.postValue(userDetails)
        }
    }

    fun onProfileUpdated() {
        actionCode.value = 11
    }

    /**
     * Reads the expiry synchronously from the repository on the calling thread.
     */
    fun getExpiryDate(): String? {
        val expiryText = accountRepository.getExpiryDate()
        return expiryText
    }

    fun setStarMatch(value: Boolean?) {
        this.lorbeNo = value
    }

    /**
     * Returns immediately; when no result is cached it only starts the lookup, so the first call
     * returns false while the lookup is still running.
     */
    fun isStarMatch(): Boolean {
        if (lorbeNo == null) {
            checkStarMatch()
        }
        return lorbeNo ?: false
    }

    /**
     * Fire-and-forget: callers cannot wait for the token, and a later call overwrites it when it
     * completes.
     */
    fun loadAccessToken() {
        viewModelScope.launch {
            val storedAccessToken = accountRepository.loadAccessToken()
            accessToken = storedAccessToken
        }
    }

    /**
     * Collects the cached account flow for the life of viewModelScope, so every later change to
     * the stored rows updates accountEntity and the posted model again; only the first row is
     * used.
     */
    fun loadMyAccountData() {
        viewModelScope.launch() {
            accountRepository.getMyAccountFlow().collect { accountListDto ->
                if (accountListDto.size > 0) {
                    println("My Account>>>>> $accountListDto")
                    println("My Account>>>>> ${accountListDto.size}")
                    accountEntity = accountListDto[0]
                    // The mapper may return null, in which case nothing is posted for this
                    // emission but accountEntity is still updated.
                    val myAccountModel = MyAccountDataMapper.myAccount(accountListDto[0])
                    myAccountModel?.let {
                        var validTill = ""

                        // Formats the valid-till text only when the date passes isValidString;
                        // otherwise the text is empty.
                        if (isValidString(it.validTillDate)) {
                            validTill = String.format(
                                stringHelper.getString(R.string.text_valid_till),
                                myAccountModel?.validTillDate
                            )
                        } else {
                            validTill = ""
                        }

                        if (myAccountModel != null) {

                            myAccountModel.validTillText = validTill
                        }

                        // setValue is used directly because this coroutine runs on the ViewModel's
                        // main dispatcher.
                        _myAccountListLiveData.value = myAccountModel
                    }
                } else {
                    println("My Account not cached")
                }
            }
        }
    }

    /**
     * Only starts a lookup while lorbeNo is still null, but concurrent callers can each start
     * one.
     */
    private fun checkStarMatch() {
        if (lorbeNo == null) {
            viewModelScope.launch {
                // All three values come from the repository in sequence; the star match needs a
                // non-empty religion and a non-empty star.
                val religion = accountRepository.religion()
                val star = accountRepository.star()
                val hinduId = accountRepository.hinduId()
                val starMatch = if (religion.isNotEmpty() && !star.isNullOrEmpty()) {
                    // A non-numeric religion becomes -100, so the match then depends only on
                    // whether hinduId contains -100.
                    val religionInt = religion.toIntOrNull()
                    val isHindu = hinduId.contains(religionInt ?: -100)
                    // Example: religion "1", hinduId containing 1 and star "5" gives true; star
                    // "0", "null", "true" or "false" gives false.
                    isHindu && star != "0" && star != "null" && star != "false" && star != "true"
                } else
                    false
                setStarMatch(starMatch)
            }
        }
    }

    /**
     * endsWith ignores case, so "Gold Royale" gives true, "gold" gives false, and a null type
     * posts null.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = accountRepository.getAccountType()
            _isEligibleForPlusPlanLiveData.value = accountType?.endsWith("royale", true)
        }
    }

    /**
     * Verified only when the cached referenceBadge is exactly "1"; with no cached account it is
     * unverified.
     */
    private fun buildReferenceTrustBadge(profileDto: MyProfileDto): TrustBadgeModel {
        val statusVerified = accountEntity?.referenceBadge == "1"
        val status =
            stringHelper.getString(R.string.txt_verified)
                .takeIf { statusVerified } ?: stringHelper.getString(R.string.txt_not_verified)
        val title = stringHelper.getString(R.string.txt_reference)
        // Set when the reference is verified or either reference contact number passes
        // isValidString; it feeds the badge's referencesAdded flag.
        var isPendingSection = false
        val description = if (accountEntity?.referenceBadge == "1") {
            isPendingSection = true
            stringHelper.getString(R.string.text_all_items_are_verified)
        } else if (
            isValidString(profileDto.profileDetails?.refContactNumber1) ||
            isValidString(profileDto.profileDetails?.refContactNumber2)
        ) {
            isPendingSection = true
            stringHelper.getString(R.string.text_items_reference_yet_to_verify)
        } else stringHelper.getString(R.string.text_no_reference_added)

        // Read but not passed into the badge.
        val value = profileDto.profileDetails?.refAdd1
        val model = TrustBadgeModel(
            997, statusVerified, status, title, description,
            referencesAdded = isPendingSection
        )
        model.isRoyalType = isEligibleForPlusPlanLiveData.value ?: false
        return model
    }

    /**
     * Verified only when the cached identityBadge is exactly "1"; unlike the other builders it
     * does not set isRoyalType, since it is only built for non-royale accounts.
     */
    private fun buildIdentityTrustBadge(profileDto: MyProfileDto): TrustBadgeModel {
        val statusVerified = accountEntity?.identityBadge == "1"
        val status =
            stringHelper.getString(R.string.txt_verified)
                .takeIf { statusVerified } ?: stringHelper.getString(R.string.txt_not_verified)
        val title = stringHelper.getString(R.string.txt_id_proof)
        val description = if (accountEntity?.identityBadge == "1")
            stringHelper.getString(R.string.text_all_items_are_verified)
        else
            if (accountEntity?.uploadIdentity == false)
                stringHelper.getString(R.string.text_id_proof_uploaded)
            else
                stringHelper.getString(R.string.text_id_proof_not_uploaded)
        val model = TrustBadgeModel(
            998,
            statusVerified,
            status,
            title,
            description,
            uploadStatus = accountEntity?.uploadIdentity ?: false
        )
        return model
    }

    /**
     * Emits 5 when the changed model has lorbeNo active and 10 otherwise; no state in this
     * ViewModel changes.
     */
    fun onLorbeNoChanged(changedData: MyAccountModel) {
        val isEnable = changedData.lorbeNoActive
        if (isEnable)
            actionCode.value = 5
        else actionCode.value = 10
    }

    /**
     * Each call starts another collector on the use case's flow; only Success emissions are
     * posted, so errors leave the last visibility value unchanged.
     */
    fun getProfilePreviewVisibility() {
        viewModelScope.launch {
            showOrHideProfilePreviewUseCase().collectLatest { response ->
                if (response is DataState.Success) {
                    profilePreviewVisibilityData.postValue(UiState.Success(response.data))
                }
            }
        }

    }

    fun setSearchEventBannerClickData() {
        viewModelScope.launch {
            // Writes the flag asynchronously under this fixed key; callers get no signal when the
            // write completes.
            dataStoreHelper.storeBoolean("event_banner_search_from_my_account", true)
        }
    }

    fun actionBack() {
        actionCode.value = 999 // Back Pressed
    }

    fun onMyPhotosClicked() {
        actionCode.value = 6 // On My Photos Click
    }

    fun onSettingsClicked() {
        actionCode.value = 8 // On Settings Click
    }

    fun onHelpClicked() {
        actionCode.value = 15 // On Help Click
    }

    fun onLogoutClicked() {
        // Codes 4, 7, 1, 3, 9 and 2 below are only forwarded to actionCode; this class attaches no
        // other behaviour to them.
        actionCode.value = 4
    }

    fun onChangePasswordClicked() {
        actionCode.value = 7
    }

    fun onEditProfileClicked() {
        actionCode.value = 1
    }

    fun onPartnerPrefsClicked() {
        actionCode.value = 3
    }

    fun onHoroscopeClicked() {
        actionCode.value = 9
    }

    fun onInboxClicked() {
        actionCode.value = 2
    }

}
