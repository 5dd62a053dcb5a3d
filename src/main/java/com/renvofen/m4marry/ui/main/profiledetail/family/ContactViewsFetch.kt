package com.renvofen.m4marry.ui.main.profiledetail.family

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto

/**
 * Collaborator that fetches profile contact views, dispatching to the royal or
 * standard contact views endpoint depending on the view model's state.
 */
internal class ContactViewsFetch(private val viewModel: FamilyDetailsViewModel) {

    /**
     * Loads the contact details for the profile being viewed, or for the current user.
     */
 suspend operator fun invoke(): DataState<ContactInfoDto> =
    if (viewModel.isFamilyLoaded()) {
        // When the family is loaded, the royal endpoint is used even if a photo request is also
        // pending.
        viewModel.profileRepository.contactViewsRoyal(viewModel.validString(viewModel.mediaKey))
    } else if (viewModel.isPhotoRequestPending()) {
        // The literal key "me" is sent instead of the media key.
        viewModel.profileRepository.contactViews("me")
    } else {
        viewModel.profileRepository.contactViews(viewModel.validString(viewModel.mediaKey))
    }
}
