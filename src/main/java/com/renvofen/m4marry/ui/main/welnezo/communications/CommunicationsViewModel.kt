/*
 * Gives the view a paged, search-filtered list of ContactsViewedModel items from the repository,
 * and loads the current profile id in the background. The view must assign internetUtils and
 * stringHelper before it calls getContactsViewedByPages, and must set query first, because each
 * call reads query once.
 */
package com.renvofen.m4marry.ui.main.welnezo.communications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

class CommunicationsViewModel(private val _repository: MyAccountRepository):BaseViewModel(){
    private val communicationsMutable = MutableLiveData<ArrayList<ContactsViewedModel>>()
    val communicationsLiveData: LiveData<ArrayList<ContactsViewedModel>> get() = communicationsMutable

    var query:String = ""
    var profileId:String? = null
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper

    override val repository get() = _repository

    fun getAccountRepository() = _repository

    /**
     * Each call builds a new flow cached in viewModelScope, so loaded pages survive configuration
     * changes, but calling this again starts a fresh load.
     */
    fun getContactsViewedByPages(): Flow<PagingData<ContactsViewedModel>> {
        val newResult: Flow<PagingData<ContactsViewedModel>> = _repository
            .getCommunicationsByPages(internetUtils,query,stringHelper = stringHelper)
            .cachedIn(viewModelScope)
        return newResult
    }
    /**
     * profileId stays null until the coroutine finishes, so anything that reads it must handle
     * null.
     */
    fun fetchProfileId(){
        viewModelScope.launch {
            profileId = getAccountRepository().loadProfileId()
        }
    }
}
