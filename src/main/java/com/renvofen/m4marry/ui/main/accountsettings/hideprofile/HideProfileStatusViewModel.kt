/*
 * Drives the hide-profile screen: it loads the offered hide durations, keeps the user's chosen
 * period, and on confirmation asks the repository to mark the profile "hidden" for that period.
 * The flow is fetchProfileStatus, then selectPeriod, then onHideProfileClicked, which validates
 * and calls hideProfile. A successful request reloads the profile and account, shows any returned
 * messages, and emits 999 to close the screen. Failures go to handleError, which shows a message
 * and clears progress.
 */
package com.renvofen.m4marry.ui.main.accountsettings.hideprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.AccountSettingsRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class HideProfileStatusViewModel(
    val _repository: AccountSettingsRepository,
    val _accRepository: MyAccountRepository,
    private val _defaultDispatcher: CoroutineDispatcher
) :
    BaseViewModel() {

    lateinit var _stringHelper: StringHelper
    lateinit var mInternetUtils: InternetUtils
    private val actionEvents = MutableLiveData<Int>()
    private val profileHideDurations = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Only selectPeriod writes it and takes a non-null model, so once set it stays non-null.
     */
    var selectedPeriod: CommonKeyValueModel? = null
        private set

    private fun handleError(errorState: DataState.Error) {
        when {
            // Network failures get the localized network text; any other error shows
            // errorState.message, which must be non-null or the !! throws.
            errorState.isNetworkError -> setErrorMessage(_stringHelper.getString(R.string.error_msg_network_error))
            else ->
                setErrorMessage(errorState.message!!)
        }
        setProgressState(false)
    }

    /**
     * Shows the success message, then the info message, each only if present, and emits 999 even
     * when neither exists.
     */
    private fun handleResponse(hideProfileResponse: PostResponse) {
        if (hideProfileResponse.success?.message != null
        )
            (setErrorMessage(hideProfileResponse.success?.message!!))
        if (hideProfileResponse.info?.message != null
        ) (setErrorMessage(hideProfileResponse.info?.message!!))
        setProgressState(false)
        actionEvents.value = 999
    }

    // Validation
    private fun validateAndHideProfile() {
        // This check is what makes the selectedPeriod!! in hideProfile safe to reach.
        if (selectedPeriod != null) {
            hideProfile()
        } else {
            setErrorMessage(_stringHelper.getString(R.string.text_please_select_time_period))
        }
    }

    override val repository: AccountSettingsRepository get() {
        return _repository
    }

    val actionLiveData: LiveData<Int>
        get() = actionEvents

    fun closeScreen() {
        actionEvents.value = 999
    }

    fun onHideProfileClicked() {
        validateAndHideProfile()
    }

    private fun hideProfile() {
        viewModelScope.launch {
            // Checked before progress is shown, so an offline tap sends no request and leaves
            // progress off.
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(_stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)

            val response = safeApiCall {
                // The chosen period's fieldName must be non-null here or the !! throws inside the
                // call.
                _repository.profileStatus("hidden", selectedPeriod?.fieldName!!)
            }

            when (response) {
                is DataState.Success -> {
                    // Both reloads run in order and their results are not inspected;
                    // handleResponse runs only after they finish, so the screen closes after the
                    // refresh.
                    safeApiCall {
                        _accRepository.loadMyProfile()
                    }
                    safeApiCall {
                        _accRepository.loadMyAccount()
                    }
                    handleResponse(response.data)
                }
                is DataState.Error -> {
                    handleError(response)
                }
            }
        }
    }

    fun fetchProfileStatus() {
        viewModelScope.launch {
            // Has no internet check or safeApiCall; the result replaces any list already held in
            // profileHideDurations.
            val profileStatus = _repository.getProfileHideDurations()
            profileHideDurations.value = profileStatus
        }
    }

    fun getProfileHideDurations(): LiveData<ArrayList<CommonKeyValueModel>> {
        return profileHideDurations
    }

    /**
     * Only records the choice; nothing is sent until onHideProfileClicked.
     */
    fun selectPeriod(selected: CommonKeyValueModel) {
        selectedPeriod = selected
    }
}
