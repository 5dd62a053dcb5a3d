/*
 * Holds one back-navigation event for the view: actionBack posts a fixed code to a LiveData that
 * the view observes, and the repository goes to the base class.
 */
package com.renvofen.m4marry.ui.main.welnezo.communications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

class CommunicationsStructureViewModel(private val _repository: MyAccountRepository):BaseViewModel() {
    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData:LiveData<Int> get() = actionMutable
    /**
     * setValue is used, so this must run on the main thread.
     */
    fun actionBack(){
        // 999 signals a back navigation to the observing view
        actionMutable.value=999
    }

    override val repository get() = _repository
}
