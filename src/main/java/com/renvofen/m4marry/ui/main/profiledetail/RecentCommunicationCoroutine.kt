/*
 * Loads recent communications for the view model's current profileId, which passes through
 * validString before it reaches the repository.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.CommunicationWithProfileDto

suspend fun ProfileDetailViewModel.RecentCommunicationCoroutine(): DataState<CommunicationWithProfileDto> {
    val profileId = validString(this.profileId)
    return profileRepository.loadRecentCommunications(profileId)
}
