/*
 * Holds the state for the inbox requests container screen. It exposes the injected InboxRepository
 * as the base repository, and actionBack posts 1000 to navigationEvent so an observer can handle
 * the back action.
 */
package com.renvofen.m4marry.ui.main.inbox.requests

import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.repository.InboxRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

class InboxRequestsStructureViewModel(
    private val _repository: InboxRepository
) : BaseViewModel(){

    private var userType:Int=-1
    lateinit var stringHelper: StringHelper
    lateinit var internetUtils: InternetUtils
    val navigationEvent = MutableLiveData<Int>()

    fun actionBack(){
        navigationEvent.value=1000
    }

    override val repository: InboxRepository get() {
        return _repository
    }


}
