/*
 * Reactivates the profile through the account settings repository and reports the outcome as an
 * integer code in resultState. loadActiveProfile checks connectivity, turns progress on and wraps
 * the status call in safeApiCall. On success it calls loadMyProfile and loadMyAccount before
 * showSuccess, and on error it goes to showError. Both handlers turn progress off and then set the
 * code.
 */
package com.renvofen.m4marry.ui.main.myalbum.profilestatus

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.AccountSettingsRepository
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class ProfileStatusViewModel (
    val internetUtils: InternetUtils,
    val _repository: AccountSettingsRepository,
    private val myAccountRepository: MyAccountRepository,
    private val stringHelper: StringHelper
): BaseViewModel() {

    companion object

    // 1 = success, 2 = failed, 100 = loading
    val  resultState = MutableLiveData<Int>()

    override val repository: BaseRepository
        get() = _repository

    private fun showSuccess( response: PostResponse ){
        val  metaDataStatus: PostResponse?  = response
        metaDataStatus?.let { it ->
            it.success?.run {
                // Messages from both the success and the info blocks go through setErrorMessage,
                // and when both are present the info message is set last.
                this.message?.let { message -> setErrorMessage( message ) }
            }

            it.info?.run {
                this.message?.let { message -> setErrorMessage( message ) }
            }
        }
        setProgressState(false)
        resultState.value = 1
    }

    private fun showError(e: DataState.Error ){
        val  metaDataError: DataState.Error?  = e
        metaDataError?.let { it ->

            it.message?.run {
                setErrorMessage( this )
            }
        }
        setProgressState(false)
        resultState.value = 2
    }

    fun showLoading(){
        resultState.value = 100
    }

    fun loadActiveProfile(){

        viewModelScope.launch {

            if (!internetUtils.checkForInternet()) {
                setErrorMessage( stringHelper.getString( R.string.error_msg_no_internet ))
                setProgressState(false)
                return@launch
            }

            setProgressState( true)

            val response = safeApiCall {
                // Reactivation sends an empty duration.
                _repository.profileStatus(
                    status = "active",
                    duration = ""
                )
            }

            when (response) {
                is DataState.Success -> {
                    // These calls run only after the status change succeeded, one after the other.
                    // Their results do not change the code that showSuccess sets.
                    safeApiCall {
                        myAccountRepository.loadMyProfile()
                    }
                    safeApiCall{
                        myAccountRepository.loadMyAccount()
                    }
                    showSuccess(response.data)
                    return@launch
                }

                is DataState.Error -> {
                    showError(response)
                }
            }
        }
    }


}
