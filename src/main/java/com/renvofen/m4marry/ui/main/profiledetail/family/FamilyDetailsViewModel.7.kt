package com.renvofen.m4marry.ui.main.profiledetail.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.R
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
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FamilyDetailsViewModel @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val myAccountRepository: MyAccountRepository
) : BaseViewModel() {

    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var internetUtils: InternetUtils

    private val _contactViewStatus = MutableLiveData<ContactViewStatusUiModel>()
    val contactViewStatus: LiveData<ContactViewStatusUiModel> get() = _contactViewStatus

    private val _contactSiblings = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    val contactSiblings: LiveData<ArrayList<ContactInfoDto.Sibling>> get() = _contactSiblings

    private val _siblingList = MutableLiveData<ArrayList<ContactInfoDto.Sibling>>()
    val siblingList: LiveData<ArrayList<ContactInfoDto.Sibling>> get() = _siblingList

    private val _familyDetails = MutableLiveData<ArrayList<FamilyDetailsUiModel>>()
    val familyDetails: LiveData<ArrayList<FamilyDetailsUiModel>> get() = _familyDetails

    private val _contacts = MutableLiveData<ArrayList<ContactUiModel>>()
    val contacts: LiveData<ArrayList<ContactUiModel>> get() = _contacts

    private val _contactList = MutableLiveData<ArrayList<ContactUiModel>>()
    val contactList: LiveData<ArrayList<ContactUiModel>> get() = _contactList

    private val _mediaWrapper = MutableLiveData<MediaUiModelWrapper>()

    private val _keyValue = MutableLiveData<CommonKeyValueModel>()
    private val keyValue: LiveData<CommonKeyValueModel> get() = _keyValue

    private var mediaCount = 0

    private var profileDto: ProfileDto? = null
    private var locationText: String? = null
    private var profileLoaded = false

    /**
     * Never returns null. Type 1 gives action type 2 with the update message when an update is
     * pending, otherwise type 3. Other types keep the label and carry a message only when an
     * update is pending.
     */
    private fun buildSimpleField(key: String, label: String, key1: String, type: Int, empty: PremiumEmptyFieldsData): ProfileDetailField {
        if (type == 1) {
            val uf = findUserField(key1, empty)
            return if (uf != null && uf.actionType == "update")
                ProfileDetailField(key, actionType = 2,
                    actionMessage = uf.actionMsg.validString(), data = uf.actionMsg.validString(),
                    userField = key1, editGreenColor = true)
            else ProfileDetailField(key, actionType = 3, userField = key1)
        } else {
            val uf = findUserField(key1, empty)
            val actionMessage = if (uf != null && uf.actionType == "update") uf.actionMsg.validString() else ""
            return ProfileDetailField(key, label, actionMessage = actionMessage,
                userField = key1, editGreenColor = uf?.actionType == "update", data = actionMessage)
        }
    }

    /**
     * Returns null when no case matches, so callers must skip the field. For type 1, a pending
     * "update" on the user field wins over the profile field's "request" or "requested" state.
     */
    private fun buildRequestField(key: String, label: String, key1: String, type: Int, empty: PremiumEmptyFieldsData): ProfileDetailField? {
        if (type == 1) {
            val uf = findUserField(key1, empty)
            val field = findProfileField(key1, empty)
            return when {
                uf != null && uf.actionType == "update" ->
                    ProfileDetailField(key, actionType = 2,
                        actionMessage = uf.actionMsg.validString(), data = uf.actionMsg.validString(),
                        userField = key1, editGreenColor = true)

                // Action types: 1 means the field can be requested, 4 means it has already been
                // requested, 2 means an update is pending.
                field != null && field.actionType == "request" ->
                    ProfileDetailField(key, actionType = 1,
                        actionMessage = uf?.actionMsg.validString(), userField = key1)

                field != null && field.actionType == "requested" ->
                    ProfileDetailField(key, actionType = 4,
                        actionMessage = uf?.actionMsg.validString(), userField = key1)
                else -> null
            }
        } else {
            val field = findProfileField(key1, empty)
            val uf = findUserField(key1, empty)
            // The message and the green edit colour both come only from a user field whose action
            // type is "update"; otherwise the message is empty.
            val actionMessage = if (uf != null && uf.actionType == "update") uf.actionMsg.validString() else ""
            val editGreenColor = uf?.actionType == "update"
            return when {
                field != null && field.actionType == "request" ->
                    ProfileDetailField(key, actionType = 1,
                        actionMessage = actionMessage, userField = key1, editGreenColor = editGreenColor, data = actionMessage)

                field != null && field.actionType == "requested" ->
                    ProfileDetailField(key, actionType = 4,
                        actionMessage = actionMessage, userField = key1, editGreenColor = editGreenColor, data = actionMessage)
                else -> null
            }
        }
    }

    /**
     * Gives an empty string when the photo is protected or no thumbnail is present.
     */
    private suspend fun getProfileThumbnail(): String =
        if (!isPhotoProtected()) profileDto?.profileDetails?.profileMainThumbImage ?: "" else ""

    private fun isMale(dto: ProfileDto?): Boolean {
        val g = dto?.profileDetails?.profileGender.validString()
        // The match ignores case and accepts "male" or "m"; any other value counts as not male.
        return g.lowercase() == "male" || g.lowercase() == "m"
    }

    /**
     * User type 1 sees the profile id instead of the name. Names have whitespace runs collapsed
     * and the end trimmed before HTML decoding, e.g. "Anu  \n Mary " becomes "Anu Mary".
     */
    private suspend fun nameOrId() =
        if (profileRepository.userType() == 1) profileDto?.profileId.validString() else AppUtils.textFromHtml(profileDto?.profileDetails?.basicDetails?.name?.replace(Regex("\\s+"), " ")?.trimEnd()).validString()

    private suspend fun onContactViewSuccess(data: ContactInfoDto) {
        // The confirmation branch shows the remaining contact and SMS views but no package details
        // or contact data; contactInfo is attached only in the other branch.
        if (data.contactDetails?.showMessage == true) {
            // The title uses the raw profile name, unlike profileNameOrId, which follows the user
            // type.
            val title = "${stringHelper.getString(R.string.txt_would_you_like_to_view_one)} ${profileDto?.profileDetails?.basicDetails?.name} ${stringHelper.getString(R.string.txt_would_you_like_to_view_two)}"
            _contactViewStatus.value = ContactViewStatusUiModel(
                profileNameOrId = nameOrId().validString(), location = locationLabel(), showMessage = true,
                contactViewsRemaining = contactViewsRemainingText(data),
                title = title, remainingSmsViews = remainingSmsViewsText(data),
                remainingSmsViewsColor = "", isPhotoProtected = isPhotoProtected(), profileThumbnail = getProfileThumbnail(),
                showContactDetails = canShowContactDetails(), contactMessage = contactMessage(),
                isProfileCreatedByMale = isMale(profileDto))
        } else {
            // When the profile hasn't loaded and the remaining view count is negative, only the
            // progress indicator is cleared and no status is posted.
            if (!profileLoaded && (data.remainingContactViews ?: 0) < 0) {
                updateProgressState(false); return
            }
            profileRepository.getPackageValidity()
            _contactViewStatus.value = ContactViewStatusUiModel(
                profileNameOrId = nameOrId().validString(), location = locationLabel(), showMessage = false,
                currentPackage = stringHelper.getString(R.string.txt_current_package),
                packageName = loadPackageName(), packageValidity = loadPackageValidity(),
                contactViewsRemaining = remainingContactViewsText(data),
                isPhotoProtected = isPhotoProtected(), profileThumbnail = getProfileThumbnail(),
                showContactDetails = canShowContactDetails(), contactMessage = contactMessage(),
                isProfileCreatedByMale = isMale(profileDto),
                contactInfo = data)
        }
        // Both branches end here, so progress is hidden only after a status has been posted.
        updateProgressState(false)
    }
}
