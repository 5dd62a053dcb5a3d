/*
 * Passes an email string and an optional requestId to the repository's shareVirtualMeeting call
 * and reports the outcome. shareDetails does the work in viewModelScope: it checks connectivity,
 * rejects null or empty input with an error message, then collects the repository flow, clearing
 * progress on Success or Error. A success message reaches the screen through messageLiveData,
 * while postActionThree and postActionFive push integer codes to actionLiveData.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ShareQuaraNixViewModel(
    override val repository : QuaraNixRepository,
    val internetUtils: InternetUtils,
    val stringHelper: StringHelper
) :BaseViewModel() {

    private val _actionLiveData = MutableLiveData<Int>()
    val actionLiveData:LiveData<Int>  = _actionLiveData

    val messageLiveData : MutableLiveData<String> = MutableLiveData()

    val shareRepository = repository

    var shareName:String?=null
    var shareLink:String?=null

    var requestId : String?=null

    fun postActionThree(){
        _actionLiveData.value = 3
    }
    fun postActionFive(){
        _actionLiveData.value = 5
    }
    fun shareDetails(email: String?) {

        viewModelScope.launch {
            // The connectivity check runs before the email check, so with no connection even an
            // empty email gets no error message.
            if(!internetUtils.checkForInternet()) return@launch
            val emailMap = HashMap<String,String>()
            // isNullOrEmpty rejects both null and "", but a string of spaces passes and is sent as
            // is.
            if (email.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.please_enter_email))
                return@launch
            }
            // The whole string goes under the single key emails without being split.
            emailMap["emails"] = email

            requestId?.let {
                emailMap["requestId"] = it
            }

            setProgressState(true)
            shareRepository.shareVirtualMeeting(
                emailMap,
            ).collect {state->
                when(state){
                    is DataState.Success -> {
                        setProgressState(false)
                        // The message is read from the nested success object; if either part is
                        // null nothing is posted, though progress has already been cleared.
                        state.data.success?.message?.let { messageLiveData.value = it }

                    }
                    is DataState.Error -> {
                        setProgressState(false)
                        setErrorMessage(state.message)
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
