/*
 * Invoking this object forwards the status string given at construction to
 * _repository.recommendedProfileStatus and returns the resulting PostResponse DataState unchanged.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

private class RecommendedProfileStatusUpdate(
    private val model: AccountSettingsViewModel,
    private val status: String
) {
    suspend operator fun invoke(): DataState<PostResponse> =
        model._repository.recommendedProfileStatus(status)
}
