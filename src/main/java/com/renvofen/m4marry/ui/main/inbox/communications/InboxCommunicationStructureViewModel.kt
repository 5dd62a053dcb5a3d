/*
 * Lets the communication screen signal a back action: actionBack posts a fixed value to backEvent
 * for an observer to react to.
 */
package com.renvofen.m4marry.ui.main.inbox.communications

import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

class InboxCommunicationStructureViewModel(_repository: AuthRepository) :
    BaseViewModel() {

    override val repository: AuthRepository = _repository

    val backEvent = MutableLiveData<Int>()

    fun actionBack() {
        backEvent.setValue(1000)
    }
}
