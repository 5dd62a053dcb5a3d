/*
 * Drives a registration step where the user picks their own height and a partner height from
 * options supplied by the register repository. Loading starts from the cached incomplete profile,
 * or from the user's own profile when the cache is empty, and copies its stored heights into the
 * height and partnerHeight strings. Fetching the options then matches those strings against each
 * option's fieldName, so the stored choices appear preselected. Saves write both strings to the
 * cached profile and the repository, while submitting sends a "personal" section update over the
 * network and saves locally only after success. Screen changes are reported as integer codes on
 * the state LiveData.
 */
package com.renvofen.m4marry.ui.main.register.height

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class HeightViewModel (override val repository: RegisterRepository) : BaseViewModel() {

    lateinit var mInternetUtils: InternetUtils
    lateinit var encryptUtil: EncryptUtil
    lateinit var stringHelper: StringHelper

    var incompleteProfile: IncompleteProfileEntity? = null
    var height = ""
    var partnerHeight = ""
    var isProfileLoaded = false
    private var saved = false

    private val errorMessageLiveData = MutableLiveData<String>()
    fun getErrorMessage(): LiveData<String> = errorMessageLiveData

    private val stateLiveData = MutableLiveData<Int>()
    fun getStateLiveData() = stateLiveData

    private val chatbotLiveData = MutableLiveData<ChatbotModel>()
    fun getChatbotLiveData() = chatbotLiveData

    private val heightOptions = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    fun getHeightOptions(): MutableLiveData<ArrayList<CommonKeyValueModel>> = heightOptions

    private var selectedHeight: CommonKeyValueModel? = null
    private var selectedPartnerHeight: CommonKeyValueModel? = null

    fun getSelectedHeight() = selectedHeight
    fun getSelectedPartnerHeight() = selectedPartnerHeight

    fun getRegisterRepository(): RegisterRepository = repository

    /**
     * Keeps the model and its fieldName string in step, because saves and submits read only the
     * string.
     */
    fun setSelectedHeight(commonKeyValueModel: CommonKeyValueModel){
        selectedHeight = commonKeyValueModel
        height = commonKeyValueModel.fieldName
    }
    fun setSelectedPartnerHeight(commonKeyValueModel: CommonKeyValueModel){
        selectedPartnerHeight = commonKeyValueModel
        partnerHeight = commonKeyValueModel.fieldName
    }
    /**
     * The save runs in a coroutine, so state 4 is posted before the repository write finishes.
     */
    fun onSaveClicked() {
        saveUserAndPartnerHeight()
        stateLiveData.value = 4
    }

    /**
     * The submitted map carries no partner height, but a successful submit saves the emptied
     * partnerHeight locally through handleSaveSuccess.
     */
    fun onPartnerHeightCleared() {
        partnerHeight = ""
        submitHeightData()
    }

    fun showHeightPicker(){
        stateLiveData.value = 1
    }

    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            val chatbotModel = repository.chatbot()
            chatbotLiveData.value = chatbotModel
            setProgressState(false)
        }
    }

    fun loadIncompleteProfile() {
        viewModelScope.launch {
            // Runs once per emission of the flow, not once per call, so each new profile list
            // reloads the heights and fetches the options again.
            repository.getIncompleteProfileFlow().collect { profiles ->
                if (profiles.isNotEmpty()) {
                    incompleteProfile = profiles[0]
                } else {

                    // With no cached row, the user's own profile is copied into the cache so later
                    // loads can read it from there.
                    val myProfile = repository.getIncompleteProfileDataFromMyProfile()
                    incompleteProfile = myProfile

                    if (myProfile != null) {
                        repository.saveProfileDataToIncompleteProfile(myProfile)
                    } else {
                        fetchHeightData()
                        // Leaves only this emission, with the heights still empty, so the options
                        // load with nothing preselected.
                        return@collect
                    }
                }


                errorMessageLiveData.value= incompleteProfile?.gender ?: "m"
                height = incompleteProfile?.height ?: ""
                partnerHeight = incompleteProfile?.partnerHeight ?: ""
                fetchHeightData()
            }
        }
    }

    private fun saveUserAndPartnerHeight() {
        viewModelScope.launch {
            incompleteProfile?.height = height
            incompleteProfile?.partnerHeight = partnerHeight
            repository.saveUserAndPartnerHeight(height, partnerHeight)
        }
    }

    fun setSaved(value: Boolean) {
        this.saved = value
    }

    fun resubmitHeightData() {
        submitHeightData()
    }

    /**
     * Selections are set before the options are posted, so observers see the matching choice as
     * soon as the list arrives. If several options share a fieldName, the last one wins.
     */
    fun fetchHeightData() {
        viewModelScope.launch {

            val fetchedHeightData = repository.getHeight()

            for (item in fetchedHeightData) {
                // An empty string skips matching, so a blank height never selects an option.
                if (height.isNotEmpty() && item.fieldName == height) {
                    setSelectedHeight(item)
                }
                if (partnerHeight.isNotEmpty() && item.fieldName == partnerHeight) {
                    setSelectedPartnerHeight(item)
                }
            }

            heightOptions.value = fetchedHeightData

        }
    }

    private fun submitHeightData() {
        val parameterMap = hashMapOf<String, Any>()
        parameterMap["section"] = "personal"
        // Calling toString on a null value gives the text "null", so a missing profile sends that
        // text for each of these fields.
        parameterMap["name"] = incompleteProfile?.profilePersonName.toString()
        parameterMap["motherTongue"] = incompleteProfile?.motherTongue.toString()
        parameterMap["maritalStatus"] = incompleteProfile?.maritalStatus.toString()
        parameterMap["gender"] = incompleteProfile?.gender.toString()
        parameterMap["day"] = incompleteProfile?.dobDay.toString()
        parameterMap["month"] = incompleteProfile?.dobMonth.toString()
        parameterMap["year"] = incompleteProfile?.dobYear.toString()
        parameterMap["height"] = height
        updateHeightData(parameterMap)
    }


    /**
     * Progress is turned on before the coroutine starts and turned off on every path: no
     * connection, success and error.
     */
    private fun updateHeightData(parameterMap: HashMap<String, Any>) {
        setProgressState(true)
        viewModelScope.launch {
            if (mInternetUtils.checkForInternet()) {
                when (val response = safeApiCall { repository.updateProfile(parameterMap) }) {
                    is DataState.Success -> {
                        handleSaveSuccess()
                    }
                    is DataState.Error -> handleErrorState(response)
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
            }
        }
    }

    private fun handleErrorState(error: DataState.Error) {
        // An error without a message only stops the progress indicator.
        error.message?.let {
            setErrorMessage(it)
        }
        setProgressState(false)
    }

    private fun handleSaveSuccess() {
         // The height is stored locally only after the server has accepted it, and state 5 is then
         // posted.
         saveUserAndPartnerHeight()
         setProgressState(false)
        stateLiveData.value = 5
    }

}
