/*
 * Requests prepared media for the view model's current profile, passing profileId through
 * validString before the repository call.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto

suspend fun ProfileDetailViewModel.fetchPrepareMedia(): DataState<PrepareMediaDto> {
    return profileRepository.prepareMedia(
        id = validString(profileId)
    )
}
