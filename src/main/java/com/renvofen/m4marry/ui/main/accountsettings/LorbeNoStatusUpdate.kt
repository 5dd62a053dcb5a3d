/*
 * Sends one status update: invoking it passes the constructor's enabled flag and then statusValue
 * to _repository.lorbeNoAndHoroscopeStatus, and returns that call's DataState.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

private class LorbeNoStatusUpdate(
    private val model: AccountSettingsViewModel,
    private val enabled: Boolean,
    private val statusValue: String
) {
    suspend operator fun invoke(): DataState<PostResponse> =
        model._repository.lorbeNoAndHoroscopeStatus(
            enabled,
            statusValue
        )
}
