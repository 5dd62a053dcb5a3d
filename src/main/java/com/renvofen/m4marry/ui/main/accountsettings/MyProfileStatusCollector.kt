/*
 * Collects lists of profile entities and uses only the first one. It passes that entity's
 * profileId and motherTongue to the view model, then sets two flags in the shared accountStatus
 * and publishes it. An empty list changes nothing.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import kotlinx.coroutines.flow.FlowCollector

class MyProfileStatusCollector(
    private val viewModel: AccountSettingsViewModel
) : FlowCollector<List<MyProfileEntity>> {
    override suspend fun emit(value: List<MyProfileEntity>) {
        handleProfileEntities(value)
    }

    private suspend fun handleProfileEntities(list: List<MyProfileEntity>) {
        if (list.isNotEmpty()) {
            viewModel.setLastSelectedType(list[0].profileId)
            viewModel.setLastSelectedValue(list[0].motherTongue)

            // The match ignores case, so "ACTIVE" gives true and "inactive" gives false.
            // Recommendations likewise need "yes" in any case.
            viewModel.accountStatus.profileStatus = list[0].profileStatus.equals("active", true)
            viewModel.accountStatus.recommendedProfileStatus = list[0].recommendations.equals("yes", true)
            viewModel.fetchCompletedLiveData.setValue(viewModel.accountStatus)
        }
    }
}
