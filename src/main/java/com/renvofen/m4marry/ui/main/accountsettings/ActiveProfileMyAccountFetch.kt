/*
 * Wraps one suspend call: invoking this object returns the DataState from the view model's
 * accountCommonApiRepository.loadMyAccount as it is.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto

private class ActiveProfileMyAccountFetch(private val model: AccountSettingsViewModel) {
    suspend operator fun invoke(): DataState<MyAccountDto> =
        model.accountCommonApiRepository.loadMyAccount()
}
