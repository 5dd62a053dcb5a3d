/*
 * Holds state for the login activity: a delayed password-login flag, a logout call and the lens
 * lead id read from DataStoreHelper.
 */
package com.renvofen.m4marry.ui.main.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginActivityViewModel(
    private val _repository: AuthRepository,
    val dataStoreHelper: DataStoreHelper
) :
    BaseViewModel() {
    val passwordLoginState = MutableLiveData<Boolean>()

    override val repository: AuthRepository
        get() = _repository

    var lensLeadId: String = ""

    /**
     * The value reaches observers after a 500 ms delay; calls made close together each post their
     * own value in turn.
     */
    fun setPasswordLogin(value: Boolean) {
        viewModelScope.launch {
            delay(500)
            passwordLoginState.value = value
        }
    }

    fun logoutUser(){
        logout()
    }

    /**
     * Reads synchronously, so lensLeadId is only current after this call and stays "" until then.
     */
    fun loadLensLeadId() {
        lensLeadId = dataStoreHelper.getLensLeadId()

    }

}
