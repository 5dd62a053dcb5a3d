/*
 * Invoking this object performs the same account load as ActiveProfileMyAccountFetch and passes
 * the resulting DataState straight back.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto

private class LorbeNoAccountFetch(private val model: AccountSettingsViewModel) {
    suspend operator fun invoke(): DataState<MyAccountDto> =
        model.accountCommonApiRepository.loadMyAccount()
}
