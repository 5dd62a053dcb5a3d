package com.renvofen.m4marry.ui.main.profiledetail.family

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import java.util.HashMap

/**
 * Collaborator that fetches the profile details, respecting whether a photo request is pending.
 */
internal class ProfileDetailFetch(
    private val viewModel: FamilyDetailsViewModel,
    private val map: HashMap<String, String>
) {

    /**
     * Loads profile data for the profile being viewed.
     */
    suspend operator fun invoke(): DataState<ProfileDto> =
        if (viewModel.isPhotoRequestPending()) {
            // A pending photo request loads the preview from the map alone, without the media key.
            viewModel.profileRepository.loadProfilePreview(map)
        } else {
            // The third argument is always true on this path.
            viewModel.profileRepository.loadProfile(viewModel.validString(viewModel.mediaKey), map, true)
        }
}
