/*
 * Turns the given email alert entries into key, name and status rows and publishes them through
 * the view model's emailAlertsLiveData. One invoke walks the list in order, maps each value to
 * "yes" or "no", and replaces the LiveData value.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.accountsettings.EmailAlertsModel

private class AddEmailAlertsLocalModelTask(
    private val emailAlerts: List<EmailAlertsModel>?,
    private val model: AccountSettingsViewModel
) {
    operator fun invoke() {
        val emailAlertsList = arrayListOf<CommonKeyValueImageModel>()
        emailAlerts?.let {
            if (it.isNotEmpty()) {
                for ((index, _) in it.withIndex()) {
                    // The match ignores case, so "YES" or "Yes" becomes "yes"; a null or empty
                    // value, or any other text such as "true", becomes "no".
                    val status = if (it[index].value.isNullOrEmpty()) {
                        "no"
                    } else {
                        if (it[index].value.equals("yes", true)) {
                            "yes"
                        } else {
                            "no"
                        }
                    }
                    var colorText =
                        model.validString(it[index].name)
                    val key =
                        model.validString(it[index].key)
                    emailAlertsList.add(
                        CommonKeyValueImageModel(
                            fieldName = key,
                            fieldValue = colorText,
                            desc = status
                        )
                    )
                }
            }
        }

        // This runs even when emailAlerts is null or empty, so observers then receive an empty
        // list.
        model.emailAlertsLiveData.value = emailAlertsList
    }
}
