package com.renvofen.m4marry.ui.main.profiledetail.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FamilyDetailsViewModel(
    _repository: ProfileRepository,
    _myAccountRepository: MyAccountRepository,
    _defaultDispatcher: CoroutineDispatcher,
    _mainDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    val profileRepository: ProfileRepository = _repository
    private val myAccountRepository: MyAccountRepository = _myAccountRepository
    private val defaultDispatcher: CoroutineDispatcher = _defaultDispatcher
    private val mainDispatcher: CoroutineDispatcher = _mainDispatcher

    lateinit var stringHelper: StringHelper

    lateinit var internetUtils: InternetUtils

    private var actionMutableLiveData = MutableLiveData<Int>()
    var actionLiveData: LiveData<Int> = actionMutableLiveData
        private set

    private val loadingState = MutableLiveData<Boolean>()
    val progressState: LiveData<Boolean> = loadingState

    private var contactViewStatus = MutableLiveData<ContactViewStatusUiModel>()
    var contactViewStatusLiveData: LiveData<ContactViewStatusUiModel> = contactViewStatus
        private set

    private var mutableSiblings = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    var siblings: LiveData<ArrayList<ContactInfoDto.Sibling>> = mutableSiblings
        private set

    private var filteredSiblingsMutable = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    var contactSiblings: LiveData<ArrayList<ContactInfoDto.Sibling>> = filteredSiblingsMutable
        private set

    private var familyDetailsMutable = MutableLiveData<ArrayList<FamilyDetailsUiModel>>()
    var familyDetails: LiveData<ArrayList<FamilyDetailsUiModel>> = familyDetailsMutable
        private set

    private var mutableContacts = MutableLiveData<ArrayList<ContactUiModel>>()
    var contacts: LiveData<ArrayList<ContactUiModel>> = mutableContacts
        private set

    private var mutableContactList = MutableLiveData<ArrayList<ContactUiModel>>()
    var contactList: LiveData<ArrayList<ContactUiModel>> = mutableContactList
        private set

    private var media = MutableLiveData<MediaUiModelWrapper>()
    var mediaLiveData: LiveData<MediaUiModelWrapper> = media
        private set

    private var keyValue = MutableLiveData<CommonKeyValueModel>()
    var keyValueLiveData: LiveData<CommonKeyValueModel> = keyValue
        private set

    private var familyIndex = -1
    private var brotherCount = -1
    private var childCount = -1
    private var contactIndex = -1
    private var mediaCount = -1

    private var familyLoaded = false
    private var contactDetailsUnlocked = false
    private var locationText: String? = null

    private var profileDto: ProfileDto? = null

    init {
        // Royale accounts are flagged once the account type has been read
        viewModelScope.launch {
            val accountType = profileRepository.getAccountType()
            setFamilyLoaded(accountType.equals("royale", ignoreCase = true))
        }
    }

    private fun maritalStatusLabel(maritalStatus: String): String {
        // Only the exact lowercase "no" maps to unmarried. Any other value, including "No" or an
        // empty string, reads as married.
        return if (maritalStatus == "no") {
            stringHelper.getString(R.string.txt_unmarried)
        } else {
            stringHelper.getString(R.string.txt_married)
        }
    }

    private fun createProfileField(
        key: String,
        value: String,
        label: String,
        fieldType: Int,
        data: PremiumEmptyFieldsData?
    ): ProfileDetailField {
        // Only an exactly empty value becomes a request field. Any other text, including
        // whitespace, is shown as a plain field.
        return if (value == "") {
            buildRequestField(key, value, label, fieldType, data)
        } else {
            buildSimpleField(key, value, label, fieldType, data)
        }
    }

    /**
     * Yields an empty string once contact details are unlocked. It is never null despite the
     * nullable return type, because message is a non-null String.
     */
    private fun contactMessage(): String? {
        var message = ""
        if (!contactDetailsUnlocked) {
            val plusMessage = profileDto?.profileDetails?.showContactStatus?.welneZoMessage
            message = validString(plusMessage)
        }
        return message
    }

    private suspend fun refreshMyProfile() {
        // The work runs in viewModelScope rather than the caller's scope, so it is cancelled with
        // the ViewModel, and the caller suspends until it ends.
        viewModelScope.async {
            safeApiCall(MyProfileFetch(this@FamilyDetailsViewModel))
        }.await()
    }

    private suspend fun refreshProfileDetail() {
        viewModelScope.async {
            // Without a connection the error is reported and the method returns before the
            // progress flag is raised, so the flag is never left on.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@async
            }
            // Royale accounts request the profile without the "show" flag
            val params = if (familyLoaded) {
                hashMapOf("partner" to "1")
            } else {
                hashMapOf("partner" to "1", "show" to "no")
            }
            setProgressState(true)
            // Only a Success result replaces the profile data. Any other state leaves it
            // unchanged, and progress is cleared in both cases.
            val state = safeApiCall(ProfileDetailFetch(this@FamilyDetailsViewModel, params))
            if (state is DataState.Success) {
                val data = (state as DataState.Success).data
                applyProfileDto(
                    data,
                    data.premEmptyFieldsData
                )
            }
            setProgressState(false)
        }.await()
    }

    private fun locationLabel(): String? {
        return validString(profileDto?.profileDetails?.basicDetails?.currentLocation)
    }

    /**
     * A null count is shown as 0. With remainingContactViews = 3 this reads txt_you_have, then
     * "3", then txt_contact_views_remaining, each separated by a single space.
     */
    private fun contactViewsRemainingText(dto: ContactInfoDto): String {
        return StringBuilder().append(stringHelper.getString(R.string.txt_you_have)).append(' ')
            .append(dto.remainingContactViews ?: 0).append(' ')
            .append(stringHelper.getString(R.string.txt_contact_views_remaining)).toString()
    }

    /**
     * Mutates and returns the same receiver. Only fields whose action is 0 are switched to action
     * 5 with the view-family text; all others pass through unchanged.
     */
    private fun ProfileDetailField.applyViewFamilyAction(): ProfileDetailField {
        if (fieldAction == 0) {
            fieldAction = 5
            fieldText = stringHelper.getString(R.string.text_view_family_details)
        }
        return this
    }

    /**
     * A null count is shown as 0. With 2 views left this reads txt_remaining, then "2", then
     * txt_contact_views.
     */
    private fun remainingContactViewsText(dto: ContactInfoDto): String {
        return stringHelper.getString(R.string.txt_remaining) + " " + (dto.remainingContactViews ?: 0) + " " + stringHelper.getString(
            R.string.txt_contact_views
        )
    }

    /**
     * A null count is shown as 0, so the text always starts with a number.
     */
    private fun remainingSmsViewsText(dto: ContactInfoDto): String {
        return (dto.remainingSmsViews ?: 0).toString() + " " + stringHelper.getString(R.string.txt_sms_remaining)
    }

}
