package com.renvofen.m4marry.ui.main.profiledetail.family

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto

/**
 * Collaborator that prepares access to profile media.
 */
internal class PrepareMediaFetch(private val viewModel: FamilyDetailsViewModel) {

    /**
     * Prepares media data for the view model's profile key.
     */
 suspend operator fun invoke(): DataState<PrepareMediaDto> =
    viewModel.profileRepository.prepareMedia(viewModel.validString(viewModel.mediaKey))
}
