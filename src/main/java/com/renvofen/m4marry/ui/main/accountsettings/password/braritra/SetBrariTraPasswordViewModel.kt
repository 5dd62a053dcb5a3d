/*
 * Lets the user switch password protection for either the photo or the horoscope section and
 * checks a chosen password before sending it through MyAccountRepository. isPhotoMode decides
 * which profile mapping is loaded and which repository call is made on submit. Screen events leave
 * through actionLiveData as codes (1 enabled, 2 disabled, 999 finished), while messages and the
 * progress indicator go through the base class's setErrorMessage and setProgressState.
 * mInternetUtils and _stringHelper are lateinit, so they must be assigned before submitting or
 * validating.
 */
package com.renvofen.m4marry.ui.main.accountsettings.password.braritra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.accountsettings.BrariTraPasswordModel
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SetBrariTraPasswordViewModel(
    private val _repository: MyAccountRepository,
    private val _defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    lateinit var mInternetUtils: InternetUtils
    lateinit var _stringHelper: StringHelper
    /**
     * Shared state: loadProfileDetails overwrites it with the stored password, and
     * validatePassword and passwordProtectBrariTra read it.
     */
    var password: String = ""
    /**
     * Set this before loadProfileDetails or a submit, because both use it to choose between the
     * photo and horoscope paths.
     */
    var isPhotoMode = true

    private val _actionLiveData = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> get() = _actionLiveData

    private val _toggleLiveData = MutableLiveData<Boolean>()
    val toggleLiveData: LiveData<Boolean> get() = _toggleLiveData

    private val _passwordModelLiveData = MutableLiveData<BrariTraPasswordModel>()
    val passwordModelLiveData: LiveData<BrariTraPasswordModel> get() = _passwordModelLiveData

    override val repository: MyAccountRepository get() = _repository

    val accountRepository: MyAccountRepository get() = _repository

    /**
     * Only emits an action code. Neither branch contacts the repository.
     */
    fun onToggleChanged(check: Boolean) {
        check.let { checked ->
            if (checked) {
                onEnabled()
            } else {
                onDisabled()
            }
        }
    }

    fun onFinished() {
        // Action code 999 signals that the flow is finished
        _actionLiveData.value = 999
    }

    private fun onEnabled() {
        // Action code 1 signals that the password switch was enabled
        _actionLiveData.value = 1
    }

    /**
     * A submit only ever enables protection: a password that passes every check leads to
     * passwordProtectBrariTra("yes").
     */
    fun onPasswordSubmit() {
      validatePassword()
    }

    fun onDisabled() {
        // Action code 2 signals that the password switch was disabled
        _actionLiveData.value = 2
    }

    fun loadProfileDetails() {
        viewModelScope.launch {
            // The collection lasts as long as viewModelScope, so every emission from the flow
            // re-runs the mapping and replaces password.
            accountRepository.getMyProfileFlow().collect {
                // An empty list is ignored and only the first profile is used. A null mapping
                // result leaves password and the LiveData unchanged.
                if (it.isNotEmpty()) {
                    val daysModel =
                        if (isPhotoMode) {
                            MyProfileDataMapper.photoPassword(it[0])
                        } else MyProfileDataMapper.horoscopePassword(it[0])
                    daysModel?.let { myModel ->
                        password = myModel.password ?: ""
                        _passwordModelLiveData.value = myModel
                    }
                }
            }
        }
    }

    private fun validatePassword() {
        // Checks run in order and the first failure is reported alone. For example, "abcdefgh"
        // passes the length checks but fails on uppercase, "Abcdefg1" fails on special character,
        // and "Abcdef!1" passes every check.
        when {
            password.isNullOrEmpty() -> {
                setErrorMessage(_stringHelper.getString(R.string.error_msg_enter_password))
                return
            }
            password.length < 8 -> {
                setErrorMessage(
                    _stringHelper.getString(R.string.txt_password_should_not_be_less_than_8_chars)
                )
                return
            }
            password.length > 32 -> {
                setErrorMessage(
                    _stringHelper.getString(R.string.txt_password_should_not_more_than_32_chars)
                )
                return
            }

            !"[A-Z]".toRegex().containsMatchIn(password) -> {
                setErrorMessage(
                    _stringHelper.getString(R.string.txt_password_must_contain_atleast_1_upper_char)
                )
                return
            }

            !"[a-z]".toRegex().containsMatchIn(password) -> {
                setErrorMessage(
                    _stringHelper.getString(R.string.txt_password_must_contain_atleast_1_lower_char)
                )
                return
            }

            // Letters, digits and the space do not count as special characters, so "Abcd efG1"
            // still fails this check.
            !"[^a-zA-Z0-9 ]".toRegex().containsMatchIn(password) -> {
                setErrorMessage(
                    _stringHelper.getString(R.string.txt_password_must_contain_atleast_1_special_char)
                )

                return
            }
            else -> {
                passwordProtectBrariTra("yes")
            }
        }
    }

    fun passwordProtectBrariTra(_yesOrNo: String) {
        viewModelScope.launch {
            // When offline, the progress indicator is cleared and no request is sent.
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(_stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)

            // The choice of endpoint follows isPhotoMode at the moment of submission.
            val passwordResponse = safeApiCall {
                if (isPhotoMode) accountRepository.photoPassword(_yesOrNo, password) else accountRepository.horoscopePassword(
                    _yesOrNo,
                    password
                )
            }
            when (passwordResponse) {
                is DataState.Success -> {
                    // Reload the profile before reporting the result
                    safeApiCall {
                        accountRepository.loadMyProfile()
                    }
                    handleResponse(passwordResponse.data)
                }
                is DataState.Error -> handleError(passwordResponse)
            }
        }
    }

    /**
     * If both messages are present, both are set and the info message comes last. The finished
     * code 999 is emitted whatever the messages contain.
     */
    private fun handleResponse(response: PostResponse) {
        response?.let {
            response.success.let {
                if (it?.message != null) {
                    setErrorMessage(it.message)
                }
            }
            response.info.let {
                if (it?.message != null) {
                    setErrorMessage(it.message)
                }
            }
        }
        setProgressState(false)
        _actionLiveData.value = 999
    }

    /**
     * The error path clears progress but does not emit 999, so the screen stays open for another
     * attempt.
     */
    private fun handleError(it: DataState.Error) {
        if (it.isNetworkError) {
            setErrorMessage(_stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(it.message!!)
        }
        setProgressState(false)
    }
}
