/*
 * Invoking this object loads the profile through accountCommonApiRepository.loadMyProfile, the
 * same call ActiveProfileMyProfileFetch makes, and returns its DataState.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto

private class RecommendedProfileFetch(private val model: AccountSettingsViewModel) {
    suspend operator fun invoke(): DataState<MyProfileDto> =
        model.accountCommonApiRepository.loadMyProfile()
}
