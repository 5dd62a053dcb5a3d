/*
 * Holds the royale flag and profile-refresh work for MyAccountActivity. Construction starts
 * checkAccountType, which reads the account type from AuthRepository in viewModelScope and
 * publishes true when it equals "royale", ignoring case; royaleStatus exposes that flag read-only.
 * fetchMyProfile turns the progress state on, loads the profile only when internet is available,
 * then turns progress off.
 */
package com.renvofen.m4marry.ui.main.myaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import kotlinx.coroutines.launch

class MyAccountStructureViewModel(
    val _repository: AuthRepository,
    val myAccountRepository: MyAccountRepository,
    val internetUtils: InternetUtils
) : BaseViewModel() {

    private var pageState = MutableLiveData<Int>()
    private var royaleState = MutableLiveData<Boolean>()
    var royaleStatus: LiveData<Boolean> = royaleState
        private set

    init {
        checkAccountType()
    }

    fun fetchMyProfile() {
        setProgressState(true)
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                safeApiCall { myAccountRepository.loadMyProfile() }
            }
            setProgressState(false)
        }
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            val isRoyale = _repository.getAccountType().equals("royale", true)
            royaleState.value = isRoyale
        }
    }

    override val repository: AuthRepository get() {
        return _repository
    }
}
