/*
 * Forwards profileId and the parameter map to profileRepository.loadRoyalProfileDetail and returns
 * its DataState result unchanged.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto

suspend fun ProfileDetailViewModel.RoyalProfileDetailCoroutine(profileId: String, params: HashMap<String,String>): DataState<ProfileDto> {
    return profileRepository.loadRoyalProfileDetail(profileId,params)
}
