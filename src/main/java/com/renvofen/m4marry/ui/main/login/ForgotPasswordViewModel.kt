/*
 * Sends a password-recovery request for text the user has typed and reports the outcome through
 * LiveData inherited from BaseViewModel and through resultCode. actionSend trims the input and
 * checks for a network connection. It then picks the request key by testing the input first as an
 * e-mail, then as a user id, then as a user name. It sends the request through safeApiCall, and
 * handleResponse or handleError turns the progress indicator off and posts a message.
 * setStateLoading and setStateDone let other callers move resultCode to other values.
 */
package com.renvofen.m4marry.ui.main.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.CommonRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    val _repository: CommonRepository,
    private val _stringHelper: StringHelper,
    private val mInternetUtils: InternetUtils
) : BaseViewModel() {

    /**
     * Set to 1 after a server response is handled, to 2 by setStateLoading and to 3 by
     * setStateDone; an error leaves it unchanged.
     */
    val resultCode = MutableLiveData<Int>()

    /**
     * Read only when actionSend runs, so it must hold the final text before that call.
     */
    var userInput: String = ""

    override val repository: CommonRepository
        get() = this._repository

    /**
     * Network failures get a fixed message; any other error shows the server message as given.
     */
    private fun handleError(it: DataState.Error) {
        if (it.isNetworkError)
            setErrorMessage("Network Error!")
        else
            setErrorMessage(it.message!!)
        setProgressState(false)
    }

    /**
     * When the response has both a success and an info part, the info message is set last and is
     * the one left showing.
     */
    private fun handleResponse(it: PostResponse) {
        if (it.success != null) setErrorMessage(it.success?.message ?: "")
        if (it.info != null) setErrorMessage(it.info?.message ?: "")
        setProgressState(false)
        // Posted even when neither part is present, so observers learn the request finished
        // without needing a message.
        resultCode.value = 1
    }

    fun actionSend() {
        // Leading and trailing whitespace is removed, so input that is only spaces counts as empty.
        val input = userInput.trim().toString()

        when {

            input.isNotEmpty() -> {
                setProgressState(true)
                // With no connection, progress is turned on and then off again at once, and only
                // the no-internet message is shown.
                if (mInternetUtils.checkForInternet()) {
                    viewModelScope.launch {

                        // The request key depends on whether the input is an e-mail, a profile id or a user name
                        val map: HashMap<String, String>
                        if (AppUtils.isValidEmail(input)) {
                            trackAuthEvent("Forgot Password", "email: $userInput", "")
                            map = hashMapOf("email" to input)
                        } else if (AppUtils.isValidUserId(input)) {
                            trackAuthEvent(
                                "Forgot Password", "profile id: $userInput", "")
                            map = hashMapOf(
                                "id" to input
                            )
                        } else {
                            trackAuthEvent("Forgot Password", input, "")
                            map = hashMapOf("username" to input)
                        }

                        // Both outcomes end with the progress indicator turned off, so the loading
                        // state does not stay on.
                        when (val state = safeApiCall { _repository.recoverPassword(map) }) {
                            is DataState.Success -> {
                                handleResponse(state.data)
                            }
                            is DataState.Error -> {
                                handleError(state)
                            }
                        }
                    }
                } else {
                    setErrorMessage(_stringHelper.getString(R.string.error_msg_no_internet))
                    setProgressState(false)
                }
            }
            else -> {
                // Empty or whitespace-only input never touches the progress state or the network.
                setErrorMessage(_stringHelper.getString(R.string.txt_profile_id_username_email_error))
            }
        }
    }

    private fun trackAuthEvent(event: String, label: String, value: String) {
        LensTracker.trackAuthEvent(this, event, label, value)
    }

    fun setStateLoading() {
        resultCode.value = 2
    }

    fun setStateDone() {
        resultCode.value = 3
    }
}
