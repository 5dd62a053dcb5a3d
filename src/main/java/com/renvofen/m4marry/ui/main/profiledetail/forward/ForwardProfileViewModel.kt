/*
 * Holds the state for forwarding a profile by email and sends the request. The screen sets email,
 * emailMessage and the profile id, and submitForward checks the recipient before calling
 * forwardProfile. forwardProfile fills the request map with the sender's details from the
 * repository and posts it. The result reaches the screen through integer codes on actionLiveData
 * and through the base class's error-message and progress setters. stringHelper and internetUtils
 * are lateinit, so they must be assigned before forwardProfile or either text builder runs.
 */
package com.renvofen.m4marry.ui.main.profiledetail.forward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.forward.ForwardProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.sms.SmsActionModel
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class ForwardProfileViewModel(private val _repository: ProfileRepository) : BaseViewModel() {

    /**
     * Each method posts one integer code here: 1 from showEmailForm, 3 after a successful
     * response, 4 when the sender's own address fails the check, and 999 from actionBack.
     */
    private val actionState = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> get() = actionState

    private val smsActionState = MutableLiveData<SmsActionModel>()
    private val smsActionLiveData: LiveData<SmsActionModel> get() = smsActionState

    /**
     * Set by setProfileId. If it was never set, the profileId field is built from validString()
     * applied to null.
     */
    private var profileId: String? = null

    /**
     * The recipient address. submitForward checks it, and forwardProfile sends it unchanged as
     * emailTo.
     */
    var email: String = ""
    var emailMessage: String = ""

    override val repository: ProfileRepository get() = _repository

    /**
     * Clears progress even when the error has no message.
     */
    private fun showError(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }

    /**
     * The success and info messages both go through setErrorMessage, so when both are present the
     * info message is set last.
     */
    private fun showResponse(data: PostResponse) {
        data.success?.message?.let { setErrorMessage(it) }
        data.info?.message?.let { setErrorMessage(it) }
        setProgressState(false)
        actionState.value = 3
    }

    /**
     * The only entry point that checks the recipient. It starts from an empty map, so
     * forwardProfile supplies every field.
     */
    fun submitForward() {
        if (email.isValidEmail())
            forwardProfile(HashMap())
        else setErrorMessage("Invalid email")
    }

    /**
     * The localized "forwarded from" sentence is followed directly by the share link for the
     * profile id, with no separator added here.
     */
    fun buildForwardedFromDescription(forward: ForwardProfileUiModel): String {
        return stringHelper.getString(R.string.txt_profile_forwarded_from_desc, forward.usersName)
            .plus(AppUtils.shareUrl(forward.profileId))

    }

    fun buildForwardedFromText(forward: ForwardProfileUiModel): String {
        return stringHelper.getString(R.string.txt_profile_forwarded_from, forward.usersName)
    }

    fun setProfileId(details: ForwardProfileUiModel) {
        this.profileId = details.profileId
    }

    lateinit var stringHelper: StringHelper
    lateinit var internetUtils: InternetUtils

    fun actionBack() {
        actionState.value = 999
    }

    fun showEmailForm() {
        actionState.value = 1
    }

    /**
     * Runs on viewModelScope, so it is cancelled when the ViewModel is cleared. The caller's map
     * is changed in place, and the five keys overwrite any entries with the same names.
     */
    fun forwardProfile(_hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            // The offline check comes before any repository read and returns before progress is
            // turned on.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            // The sender's address and name come from the repository, not from the form.
            val emailId = _repository.userEmail()
            val usersName = _repository.usersName()

            if (!emailId.isValidEmail()) {
                actionState.value = 4
                setErrorMessage(stringHelper.getString(R.string.txt_email_not_valid))
                return@launch
            }

            _hashMap["senderName"] = usersName.validString()
            _hashMap["emailFrom"] = emailId.validString()
            _hashMap["emailTo"] = email
            _hashMap["emailMessage"] = emailMessage
            _hashMap["profileId"] = profileId.validString()

            // Progress turns on only after every check has passed, so an early return never leaves
            // it showing.
            setProgressState(true)

            when (val response = safeApiCall { _repository.forwardProfile(_hashMap) }) {
                is DataState.Success -> response.data?.let { showResponse(it) }
                is DataState.Error -> showError(response)
            }
        }
    }
}
