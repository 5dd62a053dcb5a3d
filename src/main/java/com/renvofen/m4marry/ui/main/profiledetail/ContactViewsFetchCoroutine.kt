/*
 * Picks the repository call that fetches contact info: contactViewsRoyal when isEditable,
 * otherwise contactViews with either "me" or the checked profileId.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto

suspend fun ProfileDetailViewModel.ContactViewsFetchCoroutine(): DataState<ContactInfoDto> {
    // Order matters: isEditable is tested first, so an editable profile takes the royal call even
    // when isProfileLoaded is true.
    return when {
        isEditable -> {
            profileRepository.contactViewsRoyal(
                profileId = validString(profileId)
            )
        }
        isProfileLoaded -> {
            // This branch queries "me" instead of profileId.
            profileRepository.contactViews(
                profileId = "me"
            )
        }
        else -> {
            profileRepository.contactViews(
                profileId = validString(profileId)
            )
        }
    }
}
