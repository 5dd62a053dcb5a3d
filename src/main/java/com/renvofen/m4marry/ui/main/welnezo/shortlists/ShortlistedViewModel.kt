/*
 * Shows a paged shortlist for the id in shortlistId and lets the user accept or decline a profile,
 * reporting the outcome through statusLiveData. acceptProfile checks connectivity, shows progress,
 * calls the repository through safeApiCall and sends the DataState to handleResponse or
 * handleError, and both of them clear progress. internetUtils and stringHelper must be set before
 * any call.
 */
package com.renvofen.m4marry.ui.main.welnezo.shortlists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

class ShortlistedViewModel(private val _repository: MyAccountRepository):BaseViewModel(){
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    private val shortlistedMutable = MutableLiveData<ArrayList<ContactsViewedModel>>()
    val shortlistedLiveData: LiveData<ArrayList<ContactsViewedModel>> get() = shortlistedMutable
    private val statusMutable = MutableLiveData<CommonKeyValueModel>()
    val statusLiveData: LiveData<CommonKeyValueModel> get() = statusMutable
    /**
     * getShortlistedByPages reads this, so set it before calling that method; it is empty by
     * default.
     */
    var shortlistId:String = ""
    private fun handleError(error: DataState.Error){
        // Network errors get a localized message; in any other case error.message must be
        // non-null, or the !! throws.
        if(error.isNetworkError) setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else setErrorMessage(error.message!!)
        setProgressState(false)
    }
    /**
     * Info and success messages both go to setErrorMessage, so when both are present the success
     * message is set last. An action of "open" emits openStatus; any other action emits
     * proceedStatus with "yes" only for "accept", so decline at position 3 gives proceedStatus,
     * no, 0, 3.
     */
    private fun handleResponse(it: PostResponse,position:Int,action:String){
        if(it.info!=null)
            setErrorMessage(it.info!!.message ?: "")
        if(it.success!=null)
            setErrorMessage(it.success!!.message ?: "")
        if (action=="open") statusMutable.value = CommonKeyValueModel(
            "openStatus","open")
        else statusMutable.value = CommonKeyValueModel("proceedStatus",if(action=="accept") "yes" else "no",0,position)
        setProgressState(false)
    }
    fun getShortlistedByPages(): Flow<PagingData<ContactsViewedModel>> {
        val newResult: Flow<PagingData<ContactsViewedModel>> = _repository
            .getShortlistedByPages(internetUtils,stringHelper,shortlistId)
            .cachedIn(viewModelScope)
        return newResult
    }

    fun acceptProfile(position:Int,shortlistId:String,action:String) {
        viewModelScope.launch {
            // With no connection it reports the error and returns before progress is shown, so
            // there is nothing to clear.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            val response = safeApiCall { getAccountRepository().acceptProfile(shortlistId, action) }
            when (response) {
                is DataState.Success -> {
                    handleResponse(response.data,position,action)
                    return@launch
                }
                is DataState.Error -> {
                    handleError(response)
                }
            }
        }
    }

    override val repository get() = _repository

    fun getAccountRepository() = _repository
}
