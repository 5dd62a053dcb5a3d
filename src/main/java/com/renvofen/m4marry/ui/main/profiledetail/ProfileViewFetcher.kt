/*
 * Fetches the profile view for the given id by delegating directly to the profile repository and
 * returning its state.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileViewDto

suspend fun ProfileDetailViewModel.fetchProfileView(profileId: String): DataState<ProfileViewDto> {
    return profileRepository.profileView(profileId)
}
