/*
 * Invoking this object returns the view model's fcmRepository.getFcmTopics result, which is typed
 * as a nullable DataState, so callers must handle null.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.fcm.FcmStatusResponse

private class FcmTopicsFetch(
    private val model: AccountSettingsViewModel
) {
    suspend operator fun invoke(): DataState<FcmStatusResponse>? =
        model.fcmRepository.getFcmTopics()
}
