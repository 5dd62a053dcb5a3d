/*
 * Holds one back-navigation event for the shortlist screen: actionBack posts a fixed code to a
 * LiveData the view observes, and the repository goes to the base class.
 */
package com.renvofen.m4marry.ui.main.welnezo.shortlists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

class ShortlistedStructureViewModel(private val _repository: MyAccountRepository):BaseViewModel() {
    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData:LiveData<Int> get() = actionMutable
    fun actionBack(){
        // 999 signals a back navigation to the observing view
        actionMutable.value=999
    }
    override val repository get() = _repository
}
