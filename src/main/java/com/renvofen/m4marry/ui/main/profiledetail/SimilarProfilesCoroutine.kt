/*
 * Passes profileId to profileRepository.similarProfiles and returns the resulting DataState
 * unchanged.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto

suspend fun ProfileDetailViewModel.SimilarProfilesCoroutine(profileId: String): DataState<SimilarProfilesDto> {
    return profileRepository.similarProfiles(profileId)
}
