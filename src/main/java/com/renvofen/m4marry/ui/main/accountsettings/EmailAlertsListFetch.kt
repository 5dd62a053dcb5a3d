/*
 * Invoking this object fetches the email alert list as a DataState from the view model's
 * _repository.getEmailAlertsList, with no extra processing.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.accountsettings.EmailAlertsModel

private class EmailAlertsListFetch(private val model: AccountSettingsViewModel) {
    suspend operator fun invoke(): DataState<List<EmailAlertsModel>> =
        model._repository.getEmailAlertsList()
}
