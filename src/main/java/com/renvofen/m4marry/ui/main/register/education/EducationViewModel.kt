/*
 * Runs the registration step where the user picks their own education and their partner's
 * education, backed by RegisterRepository. loadIncompleteProfile loads the option list once, then
 * follows the stored incomplete profile and turns its saved comma-separated picks into selections.
 * The screen reads the selections through the two LiveData lists and writes them back with
 * postEducation or postPartnerEducation. onNextClicked checks the current list, saves it and moves
 * step forward. isPartner decides which list each method uses, so it must be set before loading:
 * the "any" option is added only if the cache is first filled in partner mode.
 */
package com.renvofen.m4marry.ui.main.register.education

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

import kotlinx.coroutines.launch

class EducationViewModel(
    _repository: RegisterRepository
) : BaseViewModel(){

    val registerRepository = _repository
    val step = MutableLiveData<Int>()
    private val educationData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    val educationLiveData: LiveData<ArrayList<CommonKeyValueEducationModel>> = educationData
    private val partnerEducationData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    val partnerEducationLiveData: LiveData<ArrayList<CommonKeyValueEducationModel>> = partnerEducationData
    val fetchedEducations = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    val chatbotData = MutableLiveData<ChatbotModel>()
    lateinit var encryptUtil: EncryptUtil
    lateinit var stringHelper: StringHelper
    lateinit var internetUtils: InternetUtils

    /**
     * Full option list from the repository, filled once and reused; markSelectedEducations flags
     * these same objects as selected.
     */
    private val educationOptions = ArrayList<CommonKeyValueEducationModel>()
    // Set after the first "next" on the user's own education, so the next press saves
    var isConfirmationPending: Boolean = false
    /**
     * When true, the partner list is read, checked and marked instead of the user's own list.
     */
    var isPartner: Boolean = false
    var incompleteProfile: IncompleteProfileEntity? = null



    override val repository: RegisterRepository
        get() = registerRepository

    /**
     * Stores both lists together as CSV strings, on the in-memory profile when one exists and
     * through the repository, with progress shown until the suspend call returns.
     */
    private fun saveEducation() {
        setProgressState(true)
        viewModelScope.launch {
            incompleteProfile?.education = getEducationCsv()
            incompleteProfile?.partnerEducation = getPartnerEducationCsv()
            registerRepository.saveUserAndPartnerEducation(
                getEducationCsv(),
                getPartnerEducationCsv()
            )
            setProgressState(false)
        }
    }

    private fun markSelectedEducations() {
        val csv = if (isPartner) {
            incompleteProfile?.partnerEducation
        } else {
            incompleteProfile?.education
        }

        val selected = arrayListOf<CommonKeyValueEducationModel>()

        // A null or empty CSV leaves nothing selected. For "3,7", the options whose fieldName is
        // "3" or "7" are selected, kept in option-list order rather than CSV order.
        if (!csv.isNullOrEmpty()) {
            val values = csv.split(",")
            educationOptions.forEach { data ->
                values.forEach {
                    if (data.fieldName == it) {
                        data.isSelected = true
                        selected.add(data)
                    }
                }
            }
        }

        if (isPartner) {
            postPartnerEducation(selected)
        } else {
            postEducation(selected)
        }
    }

    private suspend fun fetchEducationData() {
        // The cache is filled only while empty, so later loads reuse it; in partner mode the "any"
        // entry with fieldName "-1" comes first.
        if (educationOptions.isEmpty()) {
            if (isPartner) {
                educationOptions.add(createAnyOption())
            }
            educationOptions.addAll(registerRepository.getEducation())
        }
        fetchedEducations.value = educationOptions
    }

    fun createAnyOption(): CommonKeyValueEducationModel {
        return CommonKeyValueEducationModel("-1", stringHelper.getString(R.string.text_any), null)
    }

    /**
     * Joins the first component (fieldName) of each selected entry with commas, so entries "2" and
     * "5" give "2,5"; an unset or empty list gives null.
     */
    private fun getEducationCsv(): String? {
        val data = educationLiveData.value
        var result = ""
        data?.forEach {
            it.component1().also {  fieldName ->
                if (result.isNotEmpty()) result += ","
                result += fieldName
            }
        }
        if (result.isEmpty()) return null else return result
    }

    /**
     * Same joining for the partner list; choosing "any" puts "-1" into the result.
     */
    private fun getPartnerEducationCsv(): String? {
        val data = partnerEducationLiveData.value
        var result = ""
        data?.forEach {
            it.component1().also {    fieldName ->
                if (result.isNotEmpty()) result += ","
                result += fieldName
            }
        }
        if (result.isEmpty()) return null else return result
    }

    /**
     * Returns fresh copies of every option for the picker and marks a copy when its fieldValue,
     * not its fieldName, matches a current selection; the cached options are left unchanged.
     */
    fun buildEducationOptions(): ArrayList<CommonKeyValueEducationModel> {
        val list = arrayListOf<CommonKeyValueEducationModel>()
        val outer = if (isPartner) partnerEducationLiveData.value else educationLiveData.value
        educationOptions.forEach {
            val data = CommonKeyValueEducationModel(it.fieldName, it.fieldValue, it.group)
            outer?.forEach { education ->
                if (education.fieldValue == it.fieldValue) {
                    data.isSelected = true
                }
            }
            list.add(data)
        }
        return list
    }

    /**
     * The user's own list needs two presses: the first, with a non-empty list, goes to step 4 and
     * sets the pending flag, and the second saves and goes to step 5. The partner list saves at
     * once. An empty list only posts an error and leaves step unchanged.
     */
    fun onNextClicked() {
        if (isPartner) {
            if (partnerEducationLiveData.value.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.text_please_select_partner_education))
            } else {
                saveEducation()
                // The step changes right away while the save still runs in its coroutine.
                step.value = 5
            }
        } else {
            if (educationLiveData.value.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.text_please_select_education))
            } else {
                if (isConfirmationPending) {
                    saveEducation()
                    step.value = 5
                } else {
                    step.value = 4
                    isConfirmationPending = true
                }
            }
        }
    }

    /**
     * Moves to step 3 and saves whatever both lists hold right now.
     */
    fun skipEducation() {
        step.value = 3
        saveEducation()
    }

    fun clearPartnerEducation() {
        // An empty partner list makes the saved partner CSV null.
        partnerEducationData.value = ArrayList()
        saveEducation()
        step.value = 5
    }

    fun fetchChatbot () {
        setProgressState(true)
        viewModelScope.launch {
            val data = registerRepository.chatbot()
            chatbotData.value = data
            setProgressState(false)
        }
    }

    fun loadIncompleteProfile() {
        viewModelScope.launch {
            fetchEducationData()
            // The block runs for every emission, and each one marks the selections again from the
            // profile it just read.
            registerRepository.getIncompleteProfileFlow().collect {
                if (it.isNotEmpty()) {
                    incompleteProfile = it.get(0)
                } else {
                    // With no stored incomplete profile, one is taken from the user's profile and,
                    // if found, saved into the incomplete-profile store.
                    incompleteProfile = registerRepository.getIncompleteProfileDataFromMyProfile()
                    if (incompleteProfile != null) {
                        registerRepository.saveProfileDataToIncompleteProfile(incompleteProfile!!)
                    }
                }
                markSelectedEducations()
            }
        }
    }


    fun resetStep() {
        step.value = 1
    }

    fun postEducation(_education: ArrayList<CommonKeyValueEducationModel>) {
        educationData.value = _education
    }

    fun postPartnerEducation(_education: ArrayList<CommonKeyValueEducationModel>) {
        partnerEducationData.value = _education
    }

}
