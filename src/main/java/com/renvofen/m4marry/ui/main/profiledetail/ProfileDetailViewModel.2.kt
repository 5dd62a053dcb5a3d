package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.CommunicationWithProfileDto
import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.IxbeNorUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.landing.UserField
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import java.util.ArrayList
import java.util.HashMap

class ProfileDetailViewModel(
    private val profileRepository: ProfileRepository,
    private val royalRepository: RoyalRepository,
    private val quaraNixRepository: QuaraNixRepository,
    private val stringHelper: StringHelper
) : BaseViewModel() {

    private var profileDto: ProfileDto? = null

    private var profileId: String? = null
    private var profileName: String? = null
    private var isBlocked = false
    private var contactRequested = false
    private lateinit var countLiveData: LiveData<Int>
    private lateinit var similarProfiles: MutableLiveData<ArrayList<SimilarProfilesModel>?>
    lateinit var similarProfiles2: LiveData<ArrayList<SimilarProfilesModel>?>
        private set
    private lateinit var basicDetails: MutableLiveData<BasicDetailsUiModel>
    lateinit var basicDetails2: LiveData<BasicDetailsUiModel>
        private set
    private lateinit var personalDetails: MutableLiveData<PersonalDetailsUiModel>
    lateinit var personalDetails2: LiveData<PersonalDetailsUiModel>
        private set
    private lateinit var ixbeNor: MutableLiveData<IxbeNorUiModel>
    lateinit var ixbeNorLiveData: LiveData<IxbeNorUiModel>
        private set
    lateinit var educationTimeline2: LiveData<ArrayList<EducationTimeline>?>
        private set
    private lateinit var contactViewStatus: MutableLiveData<ContactViewStatusUiModel>

    private var isContactVisible = false
    lateinit var communicationMessagesData: LiveData<ArrayList<CommunicationWithProfileDto.MessageModel>?>
        private set

    private fun isMaleProfile(profileDto: ProfileDto?): Boolean {
        // This check ignores case, so "M" and "Male" both count as male. Any other value is
        // treated as not male.
        val profileGender = profileDto?.profileDetails?.profileGender.validString()
        return profileGender.lowercase() == "male" || profileGender.lowercase() == "m"
    }

    /**
     * A blocked profile always resolves to user type 2, without asking the repository.
     */
    private suspend fun resolveUserType(): Int {
        return if (isBlocked) {
            2
        } else {
            profileRepository.userType()
        }
    }

    private suspend fun locationDetailsFields(dto: ProfileDto): ArrayList<ProfileDetailField> {
        val profileDetailFields = arrayListOf<ProfileDetailField>()

        val countryLivingIn = dto.profileDetails?.locationDetails?.countryLivingIn
        // Each location field is listed only when its value passes isValidString, and the order of
        // the checks sets the display order.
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

        // Unlike the fields above, parent location is offered even when empty, because an empty
        // value produces a request field. createProfileField may return null, and then nothing is
        // added.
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

    private fun buildGenderIntro(): String {
        var genderText = ""
        val genderValue = profileDto?.profileDetails?.profileGender
        // Only an exact lowercase "f" picks the "her" text. "F", "female" or a missing gender all
        // fall back to "him".
        genderText = if (genderValue == "f") {
            stringHelper.getString(R.string.txt_her)
        } else {
            stringHelper.getString(R.string.txt_him)
        }
        val knowHerOn = stringHelper.getString(R.string.txt_know_her_on_shorts, genderText)
        return knowHerOn
    }

    // Empty values get a request field, others an update field
    private fun createProfileField(
        key: String,
        value: String,
        type: String,
        userType: Int,
        premEmptyFieldsData: PremiumEmptyFieldsData?
    ): ProfileDetailField? {
        // Only an exactly empty string counts as empty. A whitespace-only value goes to the update
        // field.
        val profileDetailField = if (value == "") {
            buildRequestField(key, value, type, userType, premEmptyFieldsData)
        } else {
            buildUpdateField(key, value, type, userType, premEmptyFieldsData)
        }

        return profileDetailField
    }

    private fun getProfileFieldValue(type: String, premEmptyFieldsData: PremiumEmptyFieldsData?): UserField? {
        return premEmptyFieldsData?.profile?.get(type)
    }

    private fun getUserFieldValue(type: String, premEmptyFieldsData: PremiumEmptyFieldsData?): UserField? {
        return premEmptyFieldsData?.user?.get(type)
    }

    private fun buildQueryParams(): HashMap<String, String> {
        // "show" is sent only when the profile is neither blocked nor already contact-requested.
        // "partner" is always "1".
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
     * Loading is always cleared, even when the error has no message.
     */
    private fun handleError(error: DataState.Error) {
        error.message?.let {
            setErrorMessage(it)
        }
        setLoading(false)
    }

    private fun handleBlockResponse(response: PostResponse) {
        response.success?.message?.let {
            setErrorMessage(it)
        }
        // When both messages are present, the info message is set after the success message.
        response.info?.message?.let {
            setErrorMessage(it)
        }
        setLoading(false)
        // The flag flips before the menu is rebuilt and defaults are reloaded, so both see the new
        // state. A missing flag counts as false, so the first toggle sets it to true. If
        // profileDto is null, nothing changes.
        profileDto?.profileBlockedStatus = !(profileDto?.profileBlockedStatus ?: false)
        buildMenuItems()
        // Defaults are reloaded only when a profile id is known.
        profileId?.let { setProfileDefaults(it, true) }
    }

    // 1 for free accounts, 2 for all others
    private fun resolveAccountStatusType(dto: ProfileDto): Int {
        // A null status becomes "" and is lowercased first. So "FREE", "False" and a missing value
        // all give 1, while a value like "gold" gives 2.
        val accountStatus = dto.profileDetails?.accountStatus.orEmpty().lowercase()
        return if (
            accountStatus == "" ||
            accountStatus == "false" ||
            accountStatus == "free"
        ) 1 else 2
    }

    private suspend fun onContactViewSuccess(contactInfo: ContactInfoDto) {
        // When the server asks for a message, the view is built as if no contact views remain. The
        // remaining-count check below is skipped.
        if (contactInfo.contactDetails?.showMessage == true) {
            val firstPart = stringHelper.getString(R.string.txt_would_you_like_to_view_one)
            val secondPart = stringHelper.getString(R.string.txt_would_you_like_to_view_two)
            val profileName2 = profileDto?.profileDetails?.basicDetails?.name
            val message = "$firstPart $profileName2 $secondPart"
            val view = ContactViewStatusUiModel(
                profileName = profileName.validString(),
                currentLocation = currentLocation(),
                noContactViewsRemaining = true,
                showMessage = message,
                profileViewsCountMessage = contactViewsSummary(contactInfo),
                profileViewsSmsCountMessage = smsViewsSummary(contactInfo),
                remainingViewsText = "",
                isPhotoProtected = isPhotoProtected(),
                validityText = validityText(),
                showPhoto = shouldShowPhoto(),
                plusPackageDesc = welneZoMessageOrEmpty(),
                isMaleProfile = isMaleProfile(profileDto)
            )
            contactViewStatus.setValue(view)
            setLoading(false)
            return
        }

        // Stop when the remaining contact view count has gone negative
        val noContactViewsRemaining = !isBlocked && (contactInfo.remainingContactViews ?: 0) < 0
        if (noContactViewsRemaining) {
            setLoading(false)
            return
        }

        profileRepository.getPackageValidity()
        val view = ContactViewStatusUiModel(
            profileName = profileName.validString(),
            currentLocation = AppUtils.textFromHtml(currentLocation()),
            noContactViewsRemaining = false,
            isPhotoProtected = isPhotoProtected(),
            currentPackageText = stringHelper.getString(R.string.txt_current_package),
            packageValidityText = buildPackageValidityText(),
            packageName = fetchPackageName(),
            profileViewsCountMessage = contactViewsLabel(contactInfo),
            contactInfoDto = contactInfo,
            validityText = validityText(),
            showPhoto = shouldShowPhoto(),
            plusPackageDesc = welneZoMessageOrEmpty(),
            isMaleProfile = isMaleProfile(profileDto)
        )
        contactViewStatus.setValue(view)
        setLoading(false)
    }
}
