/*
 * Exposes one action code through LiveData, which postAction sets to 101 for an observing screen;
 * assigning value directly means it must run on the main thread.
 */
package com.renvofen.m4marry.ui.main.login.royale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

class WelcomeRoyaleViewModel(_repository: AuthRepository) : BaseViewModel() {

    override val repository: AuthRepository = _repository

    private val _actionLiveData = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> get() = _actionLiveData

    fun postAction() {
        _actionLiveData.value = 101
    }
}
