/*
 * Suspending view-model extension that loads the user's profile from the account repository and
 * returns its DataState.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto

suspend fun AccountSettingsViewModel.fetchMyProfile(): DataState<MyProfileDto> {
    return myAccountRepository.loadMyProfile()
}
