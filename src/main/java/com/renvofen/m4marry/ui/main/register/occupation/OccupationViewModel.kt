/*
 * Drives the occupation step of registration, handling either the user's own occupations or a
 * partner's preferred occupations, depending on isPartner. loadIncompleteProfile first loads the
 * option list, then reads the stored incomplete profile (or seeds it from the user's own profile)
 * and preselects saved choices into the matching LiveData. The screen builds its picker from
 * getSelectableOptions and writes choices back through the setters. onNextClicked validates the
 * choice: for the user's own occupations it sends education and occupation to the API, then saves
 * locally; the partner choice is only saved locally. Each save ends by posting the next step
 * number to stepLiveData.
 */
package com.renvofen.m4marry.ui.main.register.occupation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class OccupationViewModel(
    val _repository: RegisterRepository
) : BaseViewModel() {

    /**
     * These are lateinit, so they must be assigned before any call that reads them; stringHelper
     * is used for every error message and by anyOption.
     */
    lateinit var mInternetUtils: InternetUtils
    lateinit var encryptUtil: EncryptUtil
    lateinit var stringHelper: StringHelper

    /**
     * Next step number for the screen to act on; this class posts 1, 3, 4 or 5.
     */
    val stepLiveData = MutableLiveData<Int>()
    val occupationLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    val partnerOccupationLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    val occupationOptionsLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    var chatbotLiveData = MutableLiveData<ChatbotModel>()

    /**
     * Must be set before loadIncompleteProfile, because the "Any" option is added only while the
     * option list is first being filled.
     */
    var isPartner: Boolean = false
    var isFromProfile = false
    // Set by the screen when the partner prompt has been shown (step 4) and cleared before the
    // partner form opens.
    var partnerPromptShown = false
    override val repository: RegisterRepository
        get() = _repository

    /**
     * Filled once and shared: preselectOccupations sets isSelected on these same objects, and
     * occupationOptionsLiveData exposes this same list.
     */
    private val _occupationOptions = ArrayList<CommonKeyValueEducationModel>()

    var profile: IncompleteProfileEntity? = null

    fun setStepToOne() {
        stepLiveData.value = 1
    }

    fun loadIncompleteProfile() {
        viewModelScope.launch {
            fetchOccupationData()

            // collect does not return while the flow stays active, so each new emission reassigns
            // profile and runs the preselection again.
            repository.getIncompleteProfileFlow()
                .collect { result ->
                    if (result.isNotEmpty()) {
                        // SCENARIO: User stopped here previously.
                        profile = result[0]
                        preselectOccupations()
                    } else {
                        // SCENARIO: First time here. Pull from my profile and save it.
                        profile = repository.getIncompleteProfileDataFromMyProfile()

                        profile?.let {
                            repository.saveProfileDataToIncompleteProfile(it)
                        }

                        preselectOccupations()
                    }
                }
        }
    }

    private fun preselectOccupations() {
        profile?.let { data ->
            val saved = if (isPartner) data.partnerOccupation else data.occupation

            val selectedList = ArrayList<CommonKeyValueEducationModel>()

            if (!saved.isNullOrEmpty()) {
                // For example, a saved value "12,7" gives the keys "12" and "7". Every option
                // whose fieldName equals one of them is flagged and added, so the result follows
                // the option list's order, not the saved order. Keys are not trimmed.
                val savedKeys = saved.split(",")
                _occupationOptions.forEach { option ->
                    savedKeys.forEach { key ->
                        if (option.fieldName == key) {
                            option.isSelected = true
                            selectedList.add(option)
                        }
                    }
                }
            }

            if (isPartner) {
                setPartnerOccupations(selectedList)
            } else {
                setOccupations(selectedList)
            }
        }
    }

    fun setOccupations(_occupation: ArrayList<CommonKeyValueEducationModel>) {
        occupationLiveData.value = _occupation
    }

    fun setPartnerOccupations(_occupation: ArrayList<CommonKeyValueEducationModel>) {
        partnerOccupationLiveData.value = _occupation
    }

    fun saveEducationStep() {
        updateEducationAndOccupation(3)
    }

    /**
     * Builds a form-style request; for example, education "BSc,MBA" yields education[0] and
     * education[1]. Nothing is sent, and no step is posted, if education is missing or empty or if
     * isValidString rejects the occupation string.
     */
    fun updateEducationAndOccupation(step: Int) {
        val request = hashMapOf<String, Any>()

        request["section"] = "education"

        profile?.education?.let { eduString ->
            if (eduString.isNotEmpty()) {
                eduString.split(",").forEachIndexed { index, s ->
                    request["education[$index]"] = s.validString()
                }
                val occupation = getOccupationString()
                if (occupation.isValidString()) {
                    request["occupation"] = occupation.validString()
                    updateEducationAndOccupationDataApi(step, request)
                }
            }
        }
    }

    private fun updateEducationAndOccupationDataApi(
        step: Int,
        request: HashMap<String, Any>
    ) {
        setProgressState(true)
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            // Only Success moves on, and Error shows the message. Any other state leaves the
            // progress indicator as it is.
            when (val result = safeApiCall { repository.updateProfile(request) }) {
                is DataState.Success -> {
                    saveAndProceed(step)
                }
                is DataState.Error -> handleError(result)
                else -> {}
            }
        }
    }

    /**
     * Progress is hidden here, then shown again by saveOccupation until the local save finishes.
     */
    private suspend fun saveAndProceed(step: Int) {
        setProgressState(false)
        saveOccupation(step)
    }

    /**
     * Runs inside loadIncompleteProfile's coroutine before the profile is collected, so the
     * options exist when preselectOccupations matches against them.
     */
    private suspend fun fetchOccupationData() {
        // The options are loaded only once
        if (_occupationOptions.isEmpty()) {
            // If it's an Expectation (Partner) screen, add "Any"
            if (isPartner) {
                _occupationOptions.add(anyOption())
            }

            _occupationOptions.addAll(repository.getOccupation())
        }

        occupationOptionsLiveData.value = _occupationOptions
    }

    /**
     * Copies are built without the shared isSelected flag. They are matched to the current
     * selection by fieldValue, whereas preselectOccupations matches by fieldName.
     */
    fun getSelectableOptions(): ArrayList<CommonKeyValueEducationModel> {
        val list = ArrayList<CommonKeyValueEducationModel>()
        val selected = if (isPartner) partnerOccupationLiveData.value else occupationLiveData.value

        _occupationOptions.forEach { option ->
            // Create a fresh copy to keep the base list unchanged
            val copy = CommonKeyValueEducationModel(option.fieldName, option.fieldValue, option.group)
            if (selected?.any { it.fieldValue == option.fieldValue } == true) {
                copy.isSelected = true
            }
            list.add(copy)
        }
        return list
    }

    /**
     * The own-occupation path goes through the API and targets step 4 during registration or step
     * 5 from the profile. The partner path skips the API and saves straight to step 5.
     */
    fun onNextClicked() {
        if (!isPartner) {
            if (occupationLiveData.value.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.txt_please_select_occupation))
            } else {
                if (!isFromProfile) {
                    updateEducationAndOccupation(4)
                } else {
                    updateEducationAndOccupation(5)
                }
            }
        } else {
            if (partnerOccupationLiveData.value.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.text_please_select_partner_occupation))
            } else {
                saveOccupation(5)
            }
        }
    }

    /**
     * Clearing the list makes getPartnerOccupationString return null, so null is stored as the
     * partner occupation.
     */
    fun onSkipClicked() {
        partnerOccupationLiveData.value = arrayListOf()
        saveOccupation(5)
    }

    /**
     * Writes both occupation strings to the cached profile and to the repository, whichever screen
     * calls it, then posts nextStep once the repository call returns.
     */
    private fun saveOccupation(nextStep: Int) {
        setProgressState(true)
        viewModelScope.launch {
            profile?.occupation = getOccupationString()
            profile?.partnerOccupation = getPartnerOccupationString()

            // Retrieve our own occupation
            val userOccupation = getOccupationString()

            // Retrieve preferred partner occupation (will be null if empty/skipped)
            val partnerOccupation = getPartnerOccupationString()

            repository.saveUserAndPartnerOccupation(userOccupation, partnerOccupation)


            setProgressState(false)

            stepLiveData.value = nextStep
        }
    }

    /**
     * Joins fieldNames with commas, the reverse of the split in preselectOccupations: the
     * fieldNames "12" and "7" give "12,7". A null or empty list gives null, not "".
     */
    private fun getOccupationString(): String? {
        var occupationString = ""
        occupationLiveData.value?.forEach {
            if (occupationString.isNotEmpty()) {
                occupationString += ","
            }
            occupationString += it.fieldName
        }
        if (occupationString.isNotEmpty()) {
            return occupationString
        }
        return null
    }

    private fun getPartnerOccupationString(): String? {
        var occupationString = ""
        partnerOccupationLiveData.value?.forEach {
            if (occupationString.isNotEmpty()) {
                occupationString += ","
            }
            occupationString += it.fieldName
        }
        if (occupationString.isNotEmpty()) {
            return occupationString
        }
        return null
    }

    /**
     * The message is optional, but progress is hidden in either case.
     */
    private fun handleError(errorResult: DataState.Error) {
        errorResult.message?.let {
            setErrorMessage(it)
        }
        setProgressState(false)
    }

    /**
     * Shows progress while the repository's chatbot data loads, then publishes the result and
     * hides progress.
     */
    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            val result = repository.chatbot()
            chatbotLiveData.value = result
            setProgressState(false)
        }
    }

    /**
     * Its fieldName is "-1", so picking "Any" stores "-1" in the partner occupation string.
     */
    fun anyOption(): CommonKeyValueEducationModel =
        CommonKeyValueEducationModel("-1", stringHelper.getString(R.string.text_any), null)
}
