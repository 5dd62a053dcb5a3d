package com.renvofen.m4marry.ui.main.profiledetail.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class FamilyDetailsViewModel(
    val profileRepository: ProfileRepository,
    val myAccountRepository: MyAccountRepository,
    private val scope: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Both helpers are lateinit, so they must be assigned before requestPremiumField or
     * prepareMedia runs, or the first access throws UninitializedPropertyAccessException.
     */
    lateinit var stringHelper: StringHelper
    lateinit var internetUtils: InternetUtils

    //<editor-fold desc="Family - Details UI ">

    private val loadingState = MutableLiveData<Boolean>()
    private val progressState: LiveData<Boolean> = loadingState

    private var actionMutableLiveData = MutableLiveData<Int>()
    var actionLiveData: LiveData<Int> = actionMutableLiveData
        private set

    private var filteredSiblingsMutable = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    private var contactSiblings: LiveData<ArrayList<ContactInfoDto.Sibling>> = filteredSiblingsMutable

    private var mutableSiblings = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    private var siblings: LiveData<ArrayList<ContactInfoDto.Sibling>> = mutableSiblings

    private var mutableContacts = MutableLiveData<ArrayList<ContactUiModel>>()
    private var contacts: LiveData<ArrayList<ContactUiModel>> = mutableContacts

    private var mutableContactList = MutableLiveData<ArrayList<ContactUiModel>>()
    private var contactList: LiveData<ArrayList<ContactUiModel>> = mutableContactList

    private var familyDetailsMutable = MutableLiveData<ArrayList<FamilyDetailsUiModel>>()
    var familyDetails: LiveData<ArrayList<FamilyDetailsUiModel>> = familyDetailsMutable
        private set

    private var contactStatusMutable = MutableLiveData<ContactViewStatusUiModel>()
    var contactViewStatus: LiveData<ContactViewStatusUiModel> = contactStatusMutable
        private set

    private var mediaMutable = MutableLiveData<MediaUiModelWrapper>()
    var media: LiveData<MediaUiModelWrapper> = mediaMutable
        private set

    //</editor-fold>

    private var keyValueMutable = MutableLiveData<CommonKeyValueModel>()
    var keyValue: LiveData<CommonKeyValueModel> = keyValueMutable
        private set

    private var profileDto: ProfileDto? = null
    private var locationText: String? = null

    var familyIndex: Int = 0
    var brotherCount: Int = 0
    var childCount: Int = 0
    var profileLoaded = false
    var contactDetailsUnlocked = false
    var contactIndex: Int = 0
    var mediaCount: Int = 0

    private fun requestPremiumField(
        fields: HashMap<String, String>,
        type: Int = 0, uiType: Int = 0,
        position: Int = 0
    ) {
        // The connectivity check runs before the progress flag is raised, so an offline call only
        // reports the error and never leaves a spinner showing.
        viewModelScope.launch {

            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            updateProgressState(true)

            val result = safeApiCall {
                profileRepository.requestPremiumField(fields)
            }
            when (result) {
                is DataState.Success -> {
                    // type, uiType and position are not used for the request itself and are only
                    // passed through to the response handler, all 0 by default.
                    handlePostResponse(
                        postResponse = result.data as PostResponse,
                        type = type, uiType = uiType, position = position
                    )
                }
                is DataState.Error -> {
                    handleRequestError(result)
                }
            }
        }
    }

    private fun updateProgressState(flag: Boolean) {
        loadingState.value = flag
    }

    private suspend fun loadPackageName() = profileRepository.getPackageName()

    fun refreshFamilyDetails() {
        viewModelScope.launch {
            // The profile detail is refreshed before the own profile, in this order within one
            // coroutine.
            refreshProfileDetail()
            refreshMyProfile()
        }
    }

    fun markPhotoPwdRequested() {
        // Only the cached profile is changed, and nothing happens when no profile has been loaded.
        profileDto?.photoPwdRequestStatus = true
    }

    override val repository: ProfileRepository get() {
        return profileRepository
    }

    fun actionBack() {
        // 999 is kept apart from the 1 and 2 that prepareFamilyPhotos posts, so observers can tell
        // a back action from a photo result.
        actionMutableLiveData.value = 999
    }

    fun hasFamilyPhotos(): Boolean {
        // A missing profile or count counts as no photos.
        return profileDto?.profileDetails?.familyPhotosCount?.let { it > 0 } ?: false
    }

    fun isPhotoProtected(): Boolean {
        // An unknown protection state is treated as unprotected, which sends prepareFamilyPhotos
        // to prepareMedia instead of posting 1.
        return profileDto?.profileDetails?.photoProtected ?: false
    }

    fun prepareFamilyPhotos() {
        viewModelScope.launch {

            // Action 2 is posted both when there are no family photos and when access is already
            // granted.
            if (!hasFamilyPhotos()) {
                actionMutableLiveData.value = 2
                return@launch
            }

            if (!checkPhotoAccess()) {
                if (isPhotoProtected()) {
                    actionMutableLiveData.value = 1
                    return@launch
                } else {
                    prepareMedia()
                }
            } else {
                actionMutableLiveData.value = 2
            }
        }
    }

    fun prepareMedia() {
        viewModelScope.launch {

            if (!internetUtils.checkForInternet()) {
                // Clears any progress flag still set before reporting the missing connection.
                setProgressState(false)
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            // A missing or invalid location ends the call silently: progress is not raised and no
            // error is posted.
            if (!isValidString(locationText)) return@launch

            // Progress is raised only after both checks pass, so an early return never leaves it
            // on.
            setProgressState(true)

            val result = safeApiCall {
                profileRepository.prepareMedia(locationText)
            }

            when (result) {
                is DataState.Success -> {
                    handleMediaPrepared(result.data as PrepareMediaDto)
                }
                is DataState.Error -> {
                    handleDetailsError(result)
                }
            }
        }
    }

}
