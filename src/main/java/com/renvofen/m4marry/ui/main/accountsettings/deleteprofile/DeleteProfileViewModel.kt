/*
 * Drives the delete-profile screen: it loads the deletion reasons, keeps the reason the user
 * picked, checks it on submit and sends a delete request through the repository. Validation builds
 * a map of form fields whose keys depend on the reason id, then deleteProfileApi checks
 * connectivity, shows progress and calls the repository through safeApiCall. Results reach the
 * screen as messages and as integer action codes on actionLiveData. mInternetUtils and
 * _stringHelper are lateinit and are read on the submit paths, so both must be assigned before
 * onSubmit is called.
 */
package com.renvofen.m4marry.ui.main.accountsettings.deleteprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel
import com.renvofen.m4marry.data.repository.AccountSettingsRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class DeleteProfileViewModel(
    val _repository: AccountSettingsRepository,
    private val _defaultDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Carries action codes to the screen: 999 when the user cancels, 14 once a delete response has
     * been handled.
     */
    private val _action = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int>
        get() = _action

    /**
     * Stays null until setSelectedItem is called, and validateForm refuses to submit while it is
     * null; isSubReasonValid may overwrite its otherReason.
     */
    private var selectedItem: DeleteProfileReasonModel? = null

    /**
     * Filled asynchronously by loadAccessToken, so it holds an empty string until that coroutine
     * finishes.
     */
    var accessToken: String = ""
        private set

    lateinit var mInternetUtils: InternetUtils
    lateinit var _stringHelper: StringHelper

    fun setSelectedItem(selected: DeleteProfileReasonModel) {
        selectedItem = selected
    }

    fun emitCancelAction() {
        _action.setValue(999)
    }

    fun onSubmit() {
        validateForm()
    }

    /**
     * Checks run in order: a missing reason or missing sub-reason is reported first, then empty
     * text for id "-1"; the request is built only when both checks pass.
     */
    private fun validateForm() {
        when {
            (selectedItem == null || !isSubReasonValid()) -> {
                setErrorMessage(_stringHelper.getString(R.string.text_please_select_a_reason))
            }
            selectedItem?.id.equals("-1") && (selectedItem?.otherReason.isNullOrEmpty()) -> {
                setErrorMessage(_stringHelper.getString(R.string.text_please_enter_reason))
            }
            else -> {
                val map = HashMap<String, String>()
                // Every request carries profileStatus "delete". Id "-1" adds only otherReason; ids
                // "2", "3" and "5" add the id plus otherReason under a key specific to that id;
                // any other id adds only reasonToDelete.
                map["profileStatus"] = "delete"
                when (selectedItem?.id) {
                    "-1" -> {
                        map["otherReason"] = selectedItem?.otherReason ?: ""
                    }
                    "2" -> {
                        map["reasonToDelete"] = selectedItem?.id ?: ""
                        map["webName"] = selectedItem?.otherReason ?: ""
                    }
                    "3" -> {
                        map["reasonToDelete"] = selectedItem?.id ?: ""
                        map["otherChannels"] = selectedItem?.otherReason ?: ""
                    }
                    "5" -> {
                        map["reasonToDelete"] = selectedItem?.id ?: ""
                        map["notSatisfiedReason"] = selectedItem?.otherReason ?: ""
                    }
                    else -> {
                        map["reasonToDelete"] = selectedItem?.id ?: ""
                    }
                }
                deleteProfileApi(map)
            }
        }
    }

    // Reasons "3" and "5" need a selected sub-item; its field name becomes the other reason.
    private fun isSubReasonValid(): Boolean {
        // Starts true for every id except "3" and "5". For those two it turns true only when a
        // sub-item is selected, and stays false if subItem is null. When sub-items A and B are
        // both selected, the loop runs to the end, so otherReason ends up as B's fieldName.
        var valid = (selectedItem?.id != "3" &&
                selectedItem?.id != "5")
        if (!valid) {
            selectedItem?.subItem?.let {
                    for (item in it) {
                        if (item.isSelected) {
                            valid = true
                            selectedItem?.otherReason = item.fieldName
                        }
                    }
                }
        }
        return valid
    }

    private fun deleteProfileApi(map: HashMap<String, String>) {
        viewModelScope.launch {
            // With no connection the request is skipped, an error message is shown and progress is
            // cleared.
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(_stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
            } else {
                setProgressState(true)
                // Progress is switched on before the call and switched off again in both result
                // handlers.
                when (val result = safeApiCall { _repository.deleteProfile(map) }) {
                    is DataState.Success -> {
                        handleDeleteResponse(result.data)
                    }
                    is DataState.Error -> {
                        handleDeleteError(result)
                    }
                }
            }
        }
    }

    private fun handleDeleteError(deleteError: DataState.Error) {
        if (deleteError.isNetworkError) {
            setErrorMessage(_stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(msg = deleteError.message!!)
        }
        setProgressState(false)
    }

    private fun handleDeleteResponse(postResponse: PostResponse) {
        // Both the success and the info message go through setErrorMessage, so when both exist the
        // info message is set last. Action 14 is emitted whether or not either message exists.
        postResponse.success?.let{
            it.message?.let { msg ->
                setErrorMessage(msg)
            }
        }
        postResponse.info?.let{
            it.message?.let { msg ->
                setErrorMessage(msg)
            }
        }
        setProgressState(false)
        _action.value = (14)
    }

    private fun loadAccessToken() {
        // Runs in its own coroutine, so fetchDeleteReasons does not wait for the token before it
        // loads the reasons.
        viewModelScope.launch {
            accessToken = _repository.getAccessToken()
        }
    }

    /**
     * Hands the constructor's repository to BaseViewModel.
     */
    override val repository: AccountSettingsRepository get() {
        return _repository
    }

    private val _items = MutableLiveData<ArrayList<DeleteProfileReasonModel>>()
    val items : LiveData<ArrayList<DeleteProfileReasonModel>>
        get() = _items

    fun fetchDeleteReasons() {
        viewModelScope.launch {
                // Starts the token load, then publishes the reasons to items once
                // deleteProfileReasons returns.
                loadAccessToken()
                _items.value = _repository.deleteProfileReasons()
        }
    }
}
