/*
 * Suspending view-model extension that asks the FCM repository to unregister and returns its
 * nullable result.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.masters.MastersResponse

suspend fun AccountSettingsViewModel.unregisterFcm(): DataState<MastersResponse>? {
    return fcmRepository.unregisterFcm()
}
