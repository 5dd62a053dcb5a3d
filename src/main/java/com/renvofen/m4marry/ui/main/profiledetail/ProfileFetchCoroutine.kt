/*
 * Picks the repository call that loads the profile from two view model flags, and returns that
 * call's DataState.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto

suspend fun ProfileDetailViewModel.ProfileFetchCoroutine(
    params: HashMap<String, String>,
    profileId: String,
    isRefresh: Boolean
): DataState<ProfileDto> {
    return when {
        // isProfileLoaded takes priority: in that case only params are sent, and profileId and
        // isRefresh are ignored.
        isProfileLoaded -> {
            profileRepository.loadProfilePreview(params)
        }
        else -> {
            if (isEditable) {
                profileRepository.loadRoyalProfile(profileId, params)
            } else
                profileRepository.loadProfile(profileId, params, isRefresh)
        }
    }
}
