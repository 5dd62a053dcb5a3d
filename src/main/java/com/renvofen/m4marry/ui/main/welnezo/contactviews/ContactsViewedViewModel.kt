/*
 * Backs a screen with a paged list of ContactsViewedModel items and a back-navigation event.
 * internetUtils and stringHelper must be set before getContactsViewedByPages runs, because it
 * passes them straight to the repository.
 */
package com.renvofen.m4marry.ui.main.welnezo.contactviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.paging.PagingData
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.Flow

import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

class ContactsViewedViewModel(private val _repository: MyAccountRepository):BaseViewModel() {

    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData:LiveData<Int> get() = actionMutable
    private val contactsViewedMutable = MutableLiveData<ArrayList<ContactsViewedModel>>()
    val contactsViewedLiveData: LiveData<ArrayList<ContactsViewedModel>> get() = contactsViewedMutable
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    /**
     * Posting the same code again still notifies active observers, since LiveData dispatches every
     * setValue even when the value is unchanged.
     */
    fun actionBack(){
        // 999 signals a back navigation to the observing view
        actionMutable.value=999
    }
    /**
     * Every call builds and caches a separate flow in viewModelScope, and only the instance the
     * view keeps collecting holds its loaded pages across configuration changes.
     */
    fun getContactsViewedByPages(): Flow<PagingData<ContactsViewedModel>> {
        val newResult: Flow<PagingData<ContactsViewedModel>> = _repository
            .getContactsViewedByPages(internetUtils,stringHelper = stringHelper)
            .cachedIn(viewModelScope)
        return newResult
    }

    override val repository get() = _repository
}
