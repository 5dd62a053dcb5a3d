/*
 * Backs a horoscope screen. On creation it reads the account type and publishes whether it is
 * "royale" on progressLiveData4, while user choices reach the screen as integer codes on
 * actionLiveData. The two delete methods check connectivity, turn progress on, call the
 * repository, reload the profile on success and report messages through BaseViewModel's
 * setErrorMessage and setProgressState. stringHelper and internetUtils must be assigned before any
 * delete runs.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class ViewHoroscopeViewModel(override val repository: MyAccountRepository) : BaseViewModel() {
    /**
     * Codes set here: 0 dismiss, 1 continue, 2 after a successful delete response, 999 back.
     */
    private  val mutableAction = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = mutableAction

    private  val mutableProgress = MutableLiveData<Boolean>()
    val progressLiveData4: LiveData<Boolean> = mutableProgress
    init {
        checkAccountType()
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = repository.getAccountType()
            // progressLiveData4 carries the account check: true only for a "royale" account
            // type, in any letter case; any other type gives false.
            mutableProgress.value = accountType.equals("royale", ignoreCase = true)
        }
    }


    /**
     * Both are lateinit, so reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stringHelper :StringHelper
    lateinit var internetUtils: InternetUtils

    private fun handleError(it: DataState.Error) {
        if (it.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            // Non-network errors require a non-null message, or the !! throws.
            setErrorMessage(it.message!!)
        }
        setProgressState(false)

    }

    private fun handleResponse(response: PostResponse) {
        // The success message is set first, then the info message if present; a null message is
        // passed as an empty string.
        response.success?.let { setErrorMessage(it.message ?: "") }
        response.info?.let { setErrorMessage(it.message ?: "") }
        setProgressState(false)
        // Code 2 is posted after progress is cleared, whichever message was set.
        mutableAction.value = 2
    }

    val accountRepository get() = repository
    fun actionBack() {
        mutableAction.value = 999
    }
    fun actionDismiss(){
        mutableAction.value = 0

    }
    fun actionContinue(){
        mutableAction.value = 1
    }
    // Codes 3 and 5 delete the uploaded horoscope, 6 deletes the generated one
    fun handleActionCode(code :Int?,memberId :String){
        // Any other code, including null, does nothing.
        when (code) {
            3,5-> {
                // The member id is sent under the key "status".
                deleteUploadedHoroscope(hashMapOf("status" to memberId))
            }
            6 -> {
                deleteGeneratedHoroscope()
            }
        }


    }

    fun deleteGeneratedHoroscope(){
        viewModelScope.launch {
            // When offline, no request is made and progress is switched off.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)
            when (val response = safeApiCall { repository.deleteGeneratedHoroscope()}) {
                is DataState.Success -> {
                    // The profile reload's result is not checked; the delete response is handled
                    // either way.
                    safeApiCall { repository.loadMyProfile()}
                    handleResponse(response.data)

                }
                is DataState.Error -> handleError(response)

            }
        }
    }
    /**
     * Follows the same flow as deleteGeneratedHoroscope, with the map passed to the repository
     * call.
     */
    fun deleteUploadedHoroscope(hashMap: HashMap<String, String>){
        viewModelScope.launch{
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)
            when (val response = safeApiCall { repository.deleteUploadedHoroscope(hashMap)}) {
                is DataState.Success -> {
                    safeApiCall { repository.loadMyProfile()}
                    handleResponse(response.data)

                }
                is DataState.Error -> handleError(response)

            }
        }
    }

}
