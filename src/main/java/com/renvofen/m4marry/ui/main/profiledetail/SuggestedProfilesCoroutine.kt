/*
 * Passes profileId to profileRepository.otherViewedProfiles and returns the resulting DataState
 * without changes.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.ProfilesViewedDto

suspend fun ProfileDetailViewModel.SuggestedProfilesCoroutine(profileId: String): DataState<ProfilesViewedDto> {
    return profileRepository.otherViewedProfiles(profileId)
}
