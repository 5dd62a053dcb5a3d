/*
 * Tells the network error screen whether the device is online, and records whether the account
 * type ends with "royale". Each checkConnectivity call launches a coroutine that asks
 * internetUtils and posts 11 when online or 12 when offline to connectivityState, which the
 * activity observes. The account check runs once, at construction.
 */
package com.renvofen.m4marry.ui.main.networkerror

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class NoInternetViewModel(
    _repository: AuthRepository,
    internal val internetUtils: InternetUtils,
    _stringHelper: StringHelper
) :
    BaseViewModel() {
    private val authRepository = _repository
    private val stringHelper = _stringHelper
    override val repository: AuthRepository get() = authRepository

    val connectivityState: MutableLiveData<Int> = MutableLiveData()

    var isAccountTypeRoyal = false

    init {
        checkAccountType()
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            val type = authRepository.getAccountType()
            // The suffix match ignores case, so "Royale" also counts. The flag reads false until
            // this coroutine completes.
            isAccountTypeRoyal = type.endsWith("royale", true)
        }
    }

    private fun requestNetworkConnectivity() {
        viewModelScope.launch {
            val state = internetUtils.checkForInternet()
            val event = if (state) {
                11
            } else if (!state) {
                12
            } else {
                0
            }
            // Setting value directly works because viewModelScope runs on the main dispatcher by
            // default.
            connectivityState.value = event
        }
    }

    /**
     * Each call posts a new result, even when the state has not changed.
     */
    fun checkConnectivity() {
        requestNetworkConnectivity()
    }

}
