/*
 * Wraps one suspend call: invoking this object returns the DataState from the view model's
 * accountCommonApiRepository.loadMyProfile without change.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto

private class ActiveProfileMyProfileFetch(
    private val model: AccountSettingsViewModel
) {
    suspend operator fun invoke(): DataState<MyProfileDto> =
        model.accountCommonApiRepository.loadMyProfile()
}
