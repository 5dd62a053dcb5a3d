package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.ProfilesViewedDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.forward.ForwardProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch
import kotlin.text.Regex
import kotlinx.coroutines.CoroutineDispatcher

class ProfileDetailViewModel(private val perfuRepository: ProfileRepository,
                             private val royRepository: RoyalRepository,
                             private val videoRepository: QuaraNixRepository,
                             private val dependencyProvider: CoroutineDispatcher,
                             private val stringHelper: StringHelper) : BaseViewModel() {
    lateinit var errorMessage: MutableLiveData<String>
        private set

    private var profileId: String? = null
    private var profileDto: ProfileDto? = null
    private var profileName: String? = null
    private var horoscopeCode: String? = null

    private var isBlocked: Boolean = false
    private var contactRequested: Boolean = false

    var countLiveData: LiveData<Int>? = null
        private set

    lateinit var similarProfiles: MutableLiveData<ArrayList<SimilarProfilesModel>>
        private set

    lateinit var similarProfiles2: LiveData<ArrayList<SimilarProfilesModel>>
        private set

    lateinit var profileUiModels: MutableLiveData<ArrayList<ProfileUiModel>>
        private set

    private var interestSentType: Int = 0
    private var pendingLocation: String? = null
    private var mediaToken: String? = null
    private var horoscopeImage: String? = null

    /**
     * Changes only fields whose action is still 0, turning them into the contact-details action.
     * The passed field is changed in place and the same instance is returned.
     */
    private fun withContactAction(field: ProfileDetailField): ProfileDetailField {
        if (field.fieldAction == 0) {
            field.fieldAction = 5
            field.fieldText = this.stringHelper.getString(R.string.text_view_contact_details)
        }
        return field
    }

    /**
     * When userBase is 1 the value is dropped: the action is 2 if the user has a pending update,
     * otherwise 3. Any other userBase keeps the value with action 0. The update flag and message
     * are set only for an "update", and the message is otherwise an empty string.
     */
    private fun buildUpdateField(label: String, value: String?, key: String, userBase: Int, model: PremiumEmptyFieldsData): ProfileDetailField {
        val detailField: ProfileDetailField
        if (userBase == 1) {
            val userValue = getUserFieldValue(key, model)
            detailField = if (userValue != null && userValue.actionType == "update") {
                ProfileDetailField(label, null, validString(userValue.actionMsg), 2, key, true, validString(userValue.actionMsg))
            } else {
                ProfileDetailField(label, null, null, 3, key, false, null)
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
            detailField = ProfileDetailField(label, value, validMsg, 0, key, isUpdate, validMsg)
        }
        return detailField
    }

    // Returns null when neither an update nor a request action applies to the field.
    private fun buildRequestField(label: String, value: String?, key: String, userBase: Int, model: PremiumEmptyFieldsData): ProfileDetailField? {
        var detailField: ProfileDetailField? = null
        if (userBase == 1) {
            val userValue = getUserFieldValue(key, model)
            val profileValue = getProfileFieldValue(key, model)
            // A pending user update takes priority, so "request" and "requested" from the profile
            // side are checked only when there is none.
            if (userValue != null && userValue.actionType == "update") {
                detailField = ProfileDetailField(label, null, validString(userValue.actionMsg), 2, key, true, validString(userValue.actionMsg))
            } else if (profileValue != null && profileValue.actionType == "request") {
                val actionMsg = validString(userValue?.actionMsg)
                detailField = ProfileDetailField(label, null, actionMsg, 1, key, false, null)
            } else if (profileValue != null && profileValue.actionType == "requested") {
                val actionMsg = validString(userValue?.actionMsg)
                detailField = ProfileDetailField(label, null, actionMsg, 4, key, false, null)
            }
        } else {
            // In this branch the profile-side action alone decides whether a field is built. A
            // user "update" with no "request" or "requested" still returns null.
            val profileValue = getProfileFieldValue(key, model)
            val userValue = getUserFieldValue(key, model)
            val isUpdate = userValue != null && userValue.actionType == "update"
            val actionMsg = if (isUpdate) validString(userValue?.actionMsg) else ""
            if (profileValue != null && profileValue.actionType == "request") {
                detailField = ProfileDetailField(label, null, actionMsg, 1, key, isUpdate, actionMsg)
            } else if (profileValue != null && profileValue.actionType == "requested") {
                detailField = ProfileDetailField(label, null, actionMsg, 4, key, isUpdate, actionMsg)
            }
        }
        return detailField
    }

    private fun getHoroscopeActionText(): String {
        val ids = Regex("1|2|10")
        // The detailed texts apply only in virtual mode with a horoscope code accepted by ids. The
        // order of checks matters: having no media or image wins over "already requested", which
        // wins over the shown state.
        return if (isVirtualMode && horoscopeCode != null && ids.matches(horoscopeCode!!)) {
            if (mediaToken.isNullOrEmpty() && horoscopeImage.isNullOrEmpty()) {
                if (!isHoroscopeShown) {
                    stringHelper.getString(R.string.txt_add_horoscope)
                } else {
                    stringHelper.getString(R.string.txt_add_horoscope_to_view)
                }
            } else if (horoscopeRequest == true) {
                stringHelper.getString(R.string.txt_already_requested_horoscope)
            } else if (!isHoroscopeShown) {
                stringHelper.getString(R.string.txt_request_to_upload_horoscope)
            } else {
                stringHelper.getString(R.string.txt_click_here_to_view)
            }
        } else {
            // Outside that path the text depends only on whether the horoscope is shown.
            if (isHoroscopeShown) stringHelper.getString(R.string.txt_click_here_to_view) else stringHelper.getString(R.string.txt_click_here_to_request)
        }
    }

    /**
     * Each field is added only when its source string is valid, in a fixed order: education,
     * detail, occupation, employment, income. The list is empty when none apply.
     */
    private suspend fun buildEducationFields(dto: ProfileDto): ArrayList<ProfileDetailField> {
        val fields = ArrayList<ProfileDetailField>()
        val education = dto.profileDetails?.educationDetails?.education
        if (isValidString(education)) {
            fields.add(ProfileDetailField(stringHelper.getString(R.string.text_education), validString(education), null, 0, null, false, null))
        }
        val eduDetail = dto.profileDetails?.educationDetails?.educationDetail
        if (isValidString(eduDetail)) {
            fields.add(ProfileDetailField(stringHelper.getString(R.string.text_educational_details), validString(eduDetail), null, 0, null, false, null))
        }
        val occupation = dto.profileDetails?.educationDetails?.occupation
        if (isValidString(occupation)) {
            fields.add(ProfileDetailField(stringHelper.getString(R.string.text_occupation), validString(occupation), null, 0, null, false, null))
        }
        val employedIn = dto.profileDetails?.educationDetails?.employedIn
        if (isValidString(employedIn)) {
            fields.add(ProfileDetailField(stringHelper.getString(R.string.txt_employed_in), validString(employedIn), null, 0, null, false, null))
        }
        val income = dto.profileDetails?.educationDetails?.annualIncome
        if (isValidString(income)) {
            val currency = dto.profileDetails?.educationDetails?.annualIncomeCurrency
            var incomeText: String
            // The currency is appended after a space when present, e.g. "500000" and "INR" give
            // "500000 INR". Otherwise the income stands alone.
            if (isValidString(currency)) {
                incomeText = "${validString(income)} ${validString(currency)}"
            } else {
                incomeText = validString(income)
            }
            fields.add(ProfileDetailField(stringHelper.getString(R.string.txt_annual_income), incomeText, null, 0, null, false, null))
        }
        return fields
    }

    fun fetchRoyalProfileDetail(profileId: String) {
        this.profileId = profileId
        viewModelScope.launch {
            // The offline message is always posted. The full error screen is shown only when no
            // profile has been loaded yet, so content already on screen stays.
            if (!internetUtils.checkForInternet()) {
                this@ProfileDetailViewModel.setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                if (profileDto2 == null) {
                    this@ProfileDetailViewModel.setErrorUi(stringHelper.getString(R.string.error_msg_no_internet), true, 1)
                }
            } else {
                val params = hashMapOf("partner" to "1", "show" to "no")
                // Progress is shown before the call and is left to the result handlers to clear.
                this@ProfileDetailViewModel.setProgressState(true)
                val res = safeApiCall(RoyalProfileDetailCoroutine(this@ProfileDetailViewModel, profileId, params))
                when (res) {
                    is DataState.Success<*> -> refreshCommunicationsDefault(res.data as ProfileDto)
                    is DataState.Error -> showVideoError(res)
                }
            }
        }
    }

    fun resolveHoroscopeType(_type: String, horoscope: String): String {
        var horType = _type
        // The document check runs first, so it wins if a value passes both checks. If neither
        // matches, the given type is returned unchanged.
        if (checkIfDocument(validString(horoscope))) {
            horType = "uploaded_doc"
        } else if (checkIfImage(validString(horoscope))) {
            horType = "uploaded"
        }
        return horType
    }

    suspend fun fetchSuggestedProfiles() {
        val id = validString(profileDto?.profileId)
        // Nothing is fetched until a profile with an id is loaded, or while the profile is
        // blocked.
        if (!id.isNullOrEmpty() && !isBlocked) {
            viewModelScope.launch {
                // Marked as loaded before the connectivity check, so this also happens when
                // offline.
                loaded.set(true)
                if (!internetUtils.checkForInternet()) {
                    this@ProfileDetailViewModel.setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                } else {
                    val res = safeApiCall(SuggestedProfilesCoroutine(this@ProfileDetailViewModel, id))
                    when (res) {
                        is DataState.Success<*> -> onProfilesViewed(res.data as ProfilesViewedDto)
                        is DataState.Error -> clearProfileUiModels()
                    }
                }
            }
        }
    }

    fun isContactAllowed(): Boolean {
        // False while no profile has been loaded.
        return if (profileDto != null) isMaleProfile(profileDto!!) else false
    }

    fun getFamilyLabel(): String {
        val label = stringHelper.getString(R.string.txt_family)
        // The label is prefixed with the possessive of the profile name when one is known.
        return if (profileName != null) "$profileName's $label" else label
    }

    fun getForwardProfileModel(): ForwardProfileUiModel? {
        var result: ForwardProfileUiModel? = null
        val id = profileId
        val dto = profileDto
        // Null until both an id and a loaded profile are present.
        if (id != null && dto != null) {
            val profileId = validString(this@ProfileDetailViewModel.profileId)
            val name = validString(dto.profileDetails?.basicDetails?.name)
            val occupation = validString(dto.profileDetails?.basicDetails?.occupation)
            val horoscopeLabel = getHoroscopeLabel()
            val interestSentType = interestSentType
            val secondsAgo = pendingLocation
            val isMale = isMaleProfile(dto)
            val photoProtected = isPhotoProtected
            result = ForwardProfileUiModel(profileId, name, occupation, horoscopeLabel, interestSentType, secondsAgo, isMale, photoProtected)
        }
        return result
    }
}
