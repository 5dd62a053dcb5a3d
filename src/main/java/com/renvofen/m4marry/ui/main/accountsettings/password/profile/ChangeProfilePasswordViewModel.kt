/*
 * Checks the old and new password fields, then sends a change-password request through the
 * repository and reports the outcome via the base class's message and progress state. Control runs
 * from onSubmitClicked through validatePasswords to changePasswordApi, then to handlePostResponse
 * or handleError. mInternetUtils and _stringHelper must be assigned before submitting, or the
 * lateinit access throws. oldPassword and newPassword are read when submit runs, so the UI must
 * write them first.
 */
package com.renvofen.m4marry.ui.main.accountsettings.password.profile

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.AccountSettingsRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ChangeProfilePasswordViewModel(
    val _repository: AccountSettingsRepository,
    private val _defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * variables declaration
     */
    lateinit var mInternetUtils: InternetUtils
    lateinit var _stringHelper: StringHelper
    private val _actionLiveData: MutableLiveData<Int> =
        MutableLiveData()
    var oldPassword: String = ""
    var newPassword: String = ""


    /**
     * Reached only after validatePasswords accepts both fields.
     */
    private fun changePasswordApi() {

        // Progress turns on before the coroutine starts, and every branch below turns it off
        // again.
        setProgressState(true)

        viewModelScope.launch {
            if (mInternetUtils.checkForInternet()) {

                // retypeNewPassword reuses newPassword because no separate confirmation field is
                // held here.
                val request: HashMap<String, String> = hashMapOf(
                    "oldPassword" to oldPassword,
                    "newPassword" to newPassword,
                    "retypeNewPassword" to newPassword
                )

                val state = safeApiCall {
                    _repository.changePassword(request)
                }

                when (state) {
                    is DataState.Success -> {
                        handlePostResponse(state.data)
                    }
                    is DataState.Error -> {
                        handleError(state)
                    }
                }
            } else {
                setErrorMessage(_stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
            }
        }
    }

    /**
     * A network error gets the fixed localized text; any other error shows the server message from
     * the state.
     */
    private fun handleError(state: DataState.Error) {
        if (state.isNetworkError) {
            setErrorMessage(_stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(state.message!!)
        }
        setProgressState(false)
    }

    /**
     * The success and info messages both go through setErrorMessage; if both are present, info's
     * message is set last.
     */
    private fun handlePostResponse(data: PostResponse) {
        data.success?.let {
            it.message?.let { message -> setErrorMessage(message) }
        }

        data.info?.let {
            it.message?.let { message -> setErrorMessage(message) }
        }

        setProgressState(false)
        // Every successful response posts 999, whatever the messages said. onCancelClicked writes
        // the same value.
        _actionLiveData.value = 999
    }

    override val repository: AccountSettingsRepository get() {
        return _repository
    }

    /**
     * Validation part
     */
    private fun validatePasswords() {
        // Only the old password's presence is checked, after trimming; its content is left to the
        // server.
        if (oldPassword.trim().isNotEmpty()) {
            if (newPassword.trim().isEmpty()) {
                setErrorMessage(_stringHelper.getString(R.string.text_please_enter_new_password))
            } else if (newPassword.length < 8) {
                setErrorMessage(
                    _stringHelper.getString(R.string.txt_password_should_not_be_less_than_8_chars)
                )
            } else if (newPassword.length > 32) {
                setErrorMessage(
                    _stringHelper.getString(R.string.txt_password_should_not_more_than_32_chars)
                )
            } else if (!newPassword.matches(Regex(".*[a-zA-Z]+.*"))) {
                setErrorMessage(
                    _stringHelper.getString(R.string.txt_password_should_contain_atleast_1_char)
                )
            } else if (Patterns.EMAIL_ADDRESS.matcher(newPassword).matches()) {
                setErrorMessage(_stringHelper.getString(R.string.txt_password_shoulnot_be_an_email))
            } else {
                changePasswordApi()
            }
        } else {
            setErrorMessage(_stringHelper.getString(R.string.text_please_enter_old_password))
        }
    }

    /**
     * actionLiveData - Used to handle different actions to be performed in UI part
     */
    val actionLiveData: LiveData<Int>
        get() = _actionLiveData

    fun onCancelClicked() {
        // Cancel posts the same 999 as a successful change, so observers get the same action
        // either way.
        _actionLiveData.value = 999
    }

    /**
     * Onclick events are processed here
     */

    fun onSubmitClicked() {
        validatePasswords()
    }

}
