/*
 * Hands the parameter map unchanged to profileRepository.locationMatches and returns its DataState
 * result without inspecting or transforming it.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.LocationMatchesDto

suspend fun ProfileDetailViewModel.LocationMatchesCoroutine(params: HashMap<String,String>): DataState<LocationMatchesDto> {
    return profileRepository.locationMatches(params)
}
