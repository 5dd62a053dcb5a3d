/*
 * Drives a multi-step registration screen that collects star, marital status, residential status
 * and permanent location for a locally stored draft profile. loadIncompleteProfile collects the
 * draft from the repository; once a draft exists, it loads the four option lists and preselects
 * the entries that match the draft. The screen reads the selections through the LiveData getters,
 * and validateAndSubmit checks them in a fixed order. A valid set is sent to the server through
 * updateProfile, then written back to the draft and the repository, and stepLiveData moves to 6.
 */
package com.renvofen.m4marry.ui.main.register.maritalstatus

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
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Extends BaseViewModel, which supplies safeApiCall, setErrorMessage and setProgressState.
 */
class MaritalStatusViewModel(
    _repository: RegisterRepository
) : BaseViewModel() {

    override val repository: RegisterRepository = _repository

    /**
     * Holds the current step number; goToStepOne through goToStepFive set 1 to 5, and
     * saveAdditionalInfo sets 6 after a successful save.
     */
    var stepLiveData = MutableLiveData<Int>()

    /**
     * Both lateinit fields must be assigned before validateAndSubmit or the API path runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mInternetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    /**
     * Set by the flow collector and read by every fetch and submit step; while it is null, those
     * steps send or match nothing from the draft.
     */
    var incompleteProfile: IncompleteProfileEntity? = null
    private val _incompleteProfileLiveData = MutableLiveData<IncompleteProfileEntity>()
    val incompleteProfileLiveData: LiveData<IncompleteProfileEntity>
        get() = _incompleteProfileLiveData

    /**
     * Filled from the repository on the first fetch only; later fetches reuse the same list and
     * its isSelected flags.
     */
    var starList = arrayListOf<CommonKeyValueModel>()
    private val _selectedStarLiveData = MutableLiveData<CommonKeyValueModel>()
    val selectedStarLiveData: LiveData<CommonKeyValueModel>
        get() = _selectedStarLiveData

    var maritalStatusList = arrayListOf<CommonKeyValueModel>()
    private val _selectedMaritalStatusLiveData = MutableLiveData<CommonKeyValueModel>()
    val selectedMaritalStatusLiveData: LiveData<CommonKeyValueModel>
        get() = _selectedMaritalStatusLiveData

    var residentialStatusList = arrayListOf<CommonKeyValueModel>()
    private val _selectedResidentialStatusLiveData = MutableLiveData<CommonKeyValueModel>()
    val selectedResidentialStatusLiveData: LiveData<CommonKeyValueModel>
        get() = _selectedResidentialStatusLiveData

    var countryList = arrayListOf<CommonKeyValueModel>()
    private val _selectedPermanentLocationLiveData = MutableLiveData<CommonKeyValueModel>()
    val selectedPermanentLocationLiveData: LiveData<CommonKeyValueModel>
        get() = _selectedPermanentLocationLiveData

    /**
     * Written by fetchChatbot with whatever repo.chatbot() returns.
     */
    var chatbotLiveData = MutableLiveData<ChatbotModel>()



    fun goToStepOne() {
        stepLiveData.value = 1
    }

    fun goToStepTwo() {
        stepLiveData.value = 2
    }

    fun goToStepThree() {
        stepLiveData.value = 3
    }

    fun goToStepFour() {
        stepLiveData.value = 4
    }

    fun goToStepFive() {
        stepLiveData.value = 5
    }

    /**
     * The collection runs in viewModelScope, so each emission from the repository flow is handled
     * until the ViewModel is cleared.
     */
    fun loadIncompleteProfile() {
        viewModelScope.launch {
            val flow = repo.getIncompleteProfileFlow()
            flow.collect(ProfileFlowCollector())
        }
    }

    /**
     * Adapts the flow's emissions to handleProfiles, which runs inside the collecting coroutine.
     */
    private inner class ProfileFlowCollector : FlowCollector<List<IncompleteProfileEntity>> {
        override suspend fun emit(value: List<IncompleteProfileEntity>) {
            handleProfiles(value)
        }

        /**
         * Only the first entry of a non-empty list becomes the draft. On an empty list, a draft is
         * built from the existing profile and saved, and no option lists are loaded for that
         * emission.
         */
        private suspend fun handleProfiles(incompleteProfile: List<IncompleteProfileEntity>) {
            if (incompleteProfile.isNotEmpty()) {
                this@MaritalStatusViewModel.incompleteProfile = incompleteProfile[0]
                this@MaritalStatusViewModel._incompleteProfileLiveData.value =
                    this@MaritalStatusViewModel.incompleteProfile

                // These four calls each launch their own coroutine, so their selections may be
                // published in any order.
                fetchStarData()
                fetchMaritalStatusData()
                fetchResidentialStatusData()
                fetchPermanentLocation()
            } else {
                // No local draft yet: seed it from the user's existing profile
                this@MaritalStatusViewModel.incompleteProfile =
                    repo.getIncompleteProfileDataFromMyProfile()
                this@MaritalStatusViewModel.incompleteProfile?.let {
                    repo.saveProfileDataToIncompleteProfile(
                        it
                    )
                }
            }
        }
    }

    /**
     * Marks every star whose fieldName equals the draft's star and publishes it. If several match,
     * the last one stays in selectedStarLiveData.
     */
    fun fetchStarData() {
        viewModelScope.launch {
            if (starList.isEmpty())
                starList.addAll(repo.getStars())

            // isSelected is only ever set to true here, never cleared, so repeated calls keep
            // earlier marks.
            starList.forEach { model ->
                if (model.fieldName == incompleteProfile?.star) {
                    model.isSelected = true
                    setSelectedStar(model)
                }
            }
        }
    }

    /**
     * Same pattern as fetchStarData, matched against the draft's maritalStatus.
     */
    fun fetchMaritalStatusData() {
        viewModelScope.launch {
            if (maritalStatusList.isEmpty())
                maritalStatusList.addAll(repo.getMaritalStatus())

            maritalStatusList.forEach { model ->
                if (model.fieldName == incompleteProfile?.maritalStatus) {
                    model.isSelected = true
                    setSelectedMaritalStatus(model)
                }
            }
        }
    }

    /**
     * Same pattern, matched against the draft's residentialStatus.
     */
    fun fetchResidentialStatusData() {
        viewModelScope.launch {
            if (residentialStatusList.isEmpty())
                residentialStatusList.addAll(repo.getResidentialStatus())

            residentialStatusList.forEach { model ->
                if (model.fieldName == incompleteProfile?.residentialStatus) {
                    model.isSelected = true
                    setSelectedResidentialStatus(model)
                }
            }
        }
    }

    /**
     * Same pattern over the country list, matched against the draft's permanentLocation.
     */
    fun fetchPermanentLocation() {
        viewModelScope.launch {
            if (countryList.isEmpty())
                countryList.addAll(repo.getCountry())

            countryList.forEach { model ->
                if (model.fieldName == incompleteProfile?.permanentLocation) {
                    model.isSelected = true
                    setSelectedPermanentLocation(model)
                }
            }
        }
    }

    /**
     * Alias for repository, used throughout the class.
     */
    val repo: RegisterRepository
        get() = repository

    /**
     * Each getter returns the current LiveData value, or null while nothing has been selected or
     * preselected.
     */
    fun getSelectedStar(): CommonKeyValueModel? {
        return _selectedStarLiveData.value
    }

    fun setSelectedStar(star: CommonKeyValueModel) {
        _selectedStarLiveData.value = star
    }

    fun getSelectedMaritalStatus(): CommonKeyValueModel? {
        return _selectedMaritalStatusLiveData.value
    }

    fun setSelectedMaritalStatus(maritalStatus: CommonKeyValueModel) {
        _selectedMaritalStatusLiveData.value = maritalStatus
    }

    fun getSelectedResidentialStatus(): CommonKeyValueModel? {
        return _selectedResidentialStatusLiveData.value
    }

    fun setSelectedResidentialStatus(residentialStatus: CommonKeyValueModel) {
        _selectedResidentialStatusLiveData.value = residentialStatus
    }

    fun getSelectedPermanentLocation(): CommonKeyValueModel? {
        return _selectedPermanentLocationLiveData.value
    }

    fun setSelectedPermanentLocation(permanentLocation: CommonKeyValueModel) {
        _selectedPermanentLocationLiveData.value = permanentLocation
    }

    /**
     * Compares the draft's motherTongue and religion as strings. For example, motherTongue "1"
     * with religion "2" gives true, and any other pair, including a null draft, gives false.
     */
    fun requiresStarSelection(): Boolean {
        val sta = incompleteProfile?.star
        val tamil = "1"
        val hindu = "2"
        val motherTongue = incompleteProfile?.motherTongue
        val religion = incompleteProfile?.religion
        return motherTongue == tamil && religion == hindu
    }

    /**
     * Reports only the first missing field, in the order star, marital status, residential status,
     * location. The star is checked only when requiresStarSelection is true.
     */
    fun validateAndSubmit() {
        if (requiresStarSelection() && getSelectedStar() == null)
            setErrorMessage(stringHelper.getString(R.string.text_please_enter_your_star))
        else if (getSelectedMaritalStatus() == null)
            setErrorMessage(stringHelper.getString(R.string.please_enter_marital_status))
        else if (getSelectedResidentialStatus() == null)
            setErrorMessage(stringHelper.getString(R.string.please_enter_your_residential_status))
        else if (getSelectedPermanentLocation() == null)
            setErrorMessage(stringHelper.getString(R.string.please_enter_your_permanent_location))
        else {
            submitAdditionalInfo()
        }
    }

    /**
     * Kotlin's toString on a null value yields the text "null", so a missing star or draft field
     * is sent as that string.
     */
    private fun submitAdditionalInfo() {
        val hashMap = hashMapOf<String, Any>(
            "section" to "additionalInfo",
            "motherTongue" to incompleteProfile?.motherTongue.toString(),
            "religion" to incompleteProfile?.religion.toString(),
            "star" to getSelectedStar()?.fieldName.toString(),
            "residentialStatus" to getSelectedResidentialStatus()?.fieldName.toString(),
            "maritalStatus" to getSelectedMaritalStatus()?.fieldName.toString(),
            "permanentLocation" to getSelectedPermanentLocation()?.fieldName.toString()
        )

        updateAdditionalInfoDataApi(hashMap)
    }

    /**
     * Progress is switched on before the coroutine starts, and every exit path below switches it
     * off again.
     */
    private fun updateAdditionalInfoDataApi(hashMap: HashMap<String, Any>) {
        setProgressState(true)

        viewModelScope.launch {
            // With no connection, the request is skipped and only the error message is shown.
            if(!mInternetUtils.checkForInternet()){
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            // safeApiCall turns the result into DataState; only Success and Error are handled
            // here.
            when(val response = safeApiCall { repo.updateProfile(hashMap) }){
                is DataState.Success -> {
                    onSaveComplete()
                }
                is DataState.Error -> {
                    handleError(response)
                }
            }
        }
    }

    /**
     * Progress is turned off here and turned on again at once by saveAdditionalInfo for the local
     * save.
     */
    private fun onSaveComplete() {
        setProgressState(false)
        saveAdditionalInfo()
    }

    /**
     * A null message leaves the error unset, but progress is still cleared.
     */
    private fun handleError(response: DataState.Error) {
        response.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }

    /**
     * Copies the selected fieldNames into the in-memory draft and the repository after the server
     * has accepted them, then advances the step.
     */
    private fun saveAdditionalInfo() {
        setProgressState(true)
        viewModelScope.launch {
            val starId = getSelectedStar()?.fieldName
            val msId = getSelectedMaritalStatus()?.fieldName
            val rsId = getSelectedResidentialStatus()?.fieldName
            val prmId = getSelectedPermanentLocation()?.fieldName
            // Keeps the draft in sync, so a later fetch preselects these same values.
            incompleteProfile?.let { profile ->
                profile.star = starId
                profile.maritalStatus = msId
                profile.residentialStatus = rsId
                profile.permanentLocation = prmId
            }
            repo.saveAdditionalInfo(
                starId, msId, rsId, prmId
            )
            setProgressState(false)
            // Step 6 is set only after repo.saveAdditionalInfo returns.
            stepLiveData.value = 6
        }
    }

    /**
     * Shows progress while repo.chatbot() loads, then publishes the result and hides progress.
     */
    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            val chatbotModel = repo.chatbot()
            chatbotLiveData.value = chatbotModel

            setProgressState(false)
        }
    }

}
