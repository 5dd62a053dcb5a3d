/*
 * Invoking this object asks the view model's _repository.profileStatus for a PostResponse
 * DataState, passing the fixed status "active" as its first argument.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

private class ActiveProfileStatusFetch(private val model: AccountSettingsViewModel) {
    suspend operator fun invoke(): DataState<PostResponse> =
        model._repository.profileStatus(
            "active",
            ""
        )
}
