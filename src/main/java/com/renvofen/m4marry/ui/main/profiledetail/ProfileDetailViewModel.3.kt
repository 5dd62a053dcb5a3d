package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline
import com.renvofen.m4marry.data.models.profiledetail.LocationMatchesDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileDetailViewModel(
    private val profileRepository: ProfileRepository,
    private val royalRepository: RoyalRepository,
    private val quaraNixRepository: QuaraNixRepository,
    private val stringHelper: StringHelper
) : BaseViewModel() {

    /*   Common Fields  */
    private var profileDto: ProfileDto? = null
    var profileId: String? = null
    private var isDisabled: Boolean = false
    var pendingCode: Int? = null

    private var currentProfileName: String? = null

    private var actionStateLiveData = MutableLiveData<Int>()
    private var actionState: LiveData<Int> = actionStateLiveData
    private var similarProfilesLiveData = MutableLiveData<ArrayList<SimilarProfilesModel>>()
    private var similarProfiles: LiveData<ArrayList<SimilarProfilesModel>> = similarProfilesLiveData
    private var basicDetailsLiveData = MutableLiveData<BasicDetailsUiModel>()
    private var basicDetails: LiveData<BasicDetailsUiModel> = basicDetailsLiveData
    private var personalDetailsLiveData = MutableLiveData<PersonalDetailsUiModel>()
    private var personalDetails: LiveData<PersonalDetailsUiModel> = personalDetailsLiveData
    private var ixbeNorLiveData = MutableLiveData<IxbeNorUiModel>()
    private var ixbeNor: LiveData<IxbeNorUiModel> = ixbeNorLiveData
    private var educationTimelineLiveData = MutableLiveData<ArrayList<EducationTimeline>>()
    private var textLiveData = MutableLiveData<String>()

    private fun welneZoMessageOrEmpty(): String {
        // A disabled profile always yields an empty string, whatever the DTO holds.
        if (isDisabled) return ""
        return validString(profileDto?.profileDetails?.showContactStatus?.welneZoMessage)
    }

    /*    Error Handling Logic    */
    private fun handleActionError(error: DataState.Error) {
        // Only code 400 is split by errorType. For any other code, the server message is shown
        // when present, and nothing is shown when it is null.
        when (error.errorCode) {
            400 -> {
                when (error.errorType) {
                    "FREE_USER" -> {
                        actionStateLiveData.setValue(26)
                    }
                    "SHOW_MSG" -> {
                        // The message is stored as the profile name before 27 is emitted. With no
                        // message, the previous name stays in place.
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
        // Loading is cleared on every error path, including the ones that set no error message.
        setLoading(false)
    }

    private fun handleRefreshError(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        setProgressState(false)
        // After a failed refresh, defaults are re-applied for the current profile. This is skipped
        // while profileId is null.
        profileId?.let { setProfileDefaults(it) }
    }

    private suspend fun referencesFields(dto: ProfileDto): ArrayList<ProfileDetailField> {
        val fields = ArrayList<ProfileDetailField>()

        val refNo1 = dto.profileDetails?.references?.refContactNumber1
        val refNo2 = dto.profileDetails?.references?.refContactNumber2

        // Without any reference contact number only the first reference name is shown
        if (!isValidString(refNo1) && !isValidString(refNo2)) {
            // createProfileField can return null; a null field is skipped rather than added.
            val field = createProfileField(
                stringHelper.getString(R.string.txt_reference),
                validString(dto.profileDetails?.references?.refName1),
                "references",
                resolveUserType(),
                dto.premEmptyFieldsData
            )
            field?.let { fields.add(withContactAction(it)) }
        }
        // Reference 1 is listed only when its number, address and name are all valid. If a number
        // exists but its name or address does not, neither this block nor the name-only one above
        // adds anything, so that reference is not shown.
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

        // Reference 2 follows the same all-three rule and is added after reference 1. The list
        // therefore reads name, address, number for reference 1, then the same for reference 2.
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
        // This is empty when no branch produced a field.
        return fields
    }

    /**
     * The first four arguments are positional, so they must stay in EducationTimeline's
     * constructor order.
     */
    private fun toEducationTimeline(data: ProfileDetailField): EducationTimeline {
        return EducationTimeline(
            data.fieldText,
            data.fieldHint,
            data.fieldMessage,
            data.fieldAction,
            fieldParam = data.fieldParam,
            updateAction = data.updateAction
        )
    }

    private suspend fun loadLocationMatches(dto: LocationMatchesDto) {
        // The launch returns at once, so the caller does not wait for the state update.
        viewModelScope.launch(Dispatchers.IO) {
            with(dto) {
                // A null locationMatches emits nothing, and the previous state is left unchanged.
                locationMatches?.let { state.setValue(ProfileDetailState.LoadLocationMatches(it)) }
            }
        }
    }

}
