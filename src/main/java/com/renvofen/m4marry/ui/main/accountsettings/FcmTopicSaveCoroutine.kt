/*
 * Suspending view-model extension that saves the given FCM topics string and returns the
 * repository's nullable result.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.fcm.FcmStatusResponse

suspend fun AccountSettingsViewModel.saveFcmTopic(topics: String): DataState<FcmStatusResponse>? {
    return fcmRepository.saveFcmTopics(topics)
}
