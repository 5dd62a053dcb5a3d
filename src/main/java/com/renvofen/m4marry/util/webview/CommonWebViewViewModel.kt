/*
 * Supplies the web view screen with an account-settings repository, a back action posted as live
 * data, and a flag for whether the account type ends in "royale".
 */
package com.renvofen.m4marry.util.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.repository.AccountSettingsRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CommonWebViewViewModel(
    val _repository: AccountSettingsRepository,
    private val _accRepository: MyAccountRepository,
    val _defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {


    private val _actionLiveData = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int>
        get() = _actionLiveData


    override val repository: AccountSettingsRepository get() {
        return _repository
    }

    init {
        checkAccountType()
    }

    /**
     * Checks the account type asynchronously on creation; a null type yields false, and "Gold
     * Royale" yields true since case is ignored.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val title = _accRepository.getAccountType()
            isAccountTypeRoyal = title?.endsWith("royale", ignoreCase = true) == true
        }
    }


    /**
     * Posting 999 makes the activity's observer run its back handling.
     */
    public fun actionBack() {
        _actionLiveData.value = 999
    }

    var isAccountTypeRoyal: Boolean = false


}
