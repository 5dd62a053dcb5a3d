/*
 * Flow collector that sets the view model's incomplete profile from each emitted list of stored
 * incomplete profiles.
 */
package com.renvofen.m4marry.ui.main.register.ixbenor

import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import kotlinx.coroutines.flow.FlowCollector

class IncompleteProfileCollector(
    private val viewModel: IxbeNorViewModel
) : FlowCollector<List<IncompleteProfileEntity>> {
    override suspend fun emit(incompleteProfile: List<IncompleteProfileEntity>) {
        handleIncompleteProfiles(incompleteProfile)
    }

    private suspend fun handleIncompleteProfiles(incompleteProfile: List<IncompleteProfileEntity>) {
        // For an empty list, load profile data from my-profile and, when it is present, save it as
        // the incomplete profile; processIncompleteProfile is not called on this path.
        if (incompleteProfile.isEmpty()) {
            viewModel.setIncompleteProfile(viewModel.register().getIncompleteProfileDataFromMyProfile())
            if (viewModel.incompleteProfileOf() != null) {
                viewModel.register().saveProfileDataToIncompleteProfile(viewModel.incompleteProfileOf()!!)
            }
        } else {
            // Otherwise only the first entry is used before processing.
            viewModel.setIncompleteProfile(incompleteProfile[0])
            viewModel.processIncompleteProfile()
        }
    }
}
