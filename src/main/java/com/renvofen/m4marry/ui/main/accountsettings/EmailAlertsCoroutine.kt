/*
 * Suspending view-model extension that sends the email alert map to the repository and returns its
 * DataState.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

suspend fun AccountSettingsViewModel.sendEmailAlerts(map: HashMap<String, String>): DataState<PostResponse> {
    return _repository.setEmailAlerts(map)
}
