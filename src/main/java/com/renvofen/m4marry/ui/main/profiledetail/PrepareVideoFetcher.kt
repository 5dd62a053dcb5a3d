/*
 * Sends one video request map to one of two repository calls, chosen by the view model's
 * isEditable flag.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareVideoDto

suspend fun ProfileDetailViewModel.fetchPrepareVideo(hashMap: HashMap<String, String>): DataState<PrepareVideoDto> {
    // True selects prepareVideoRoyal; false selects prepareVideo.
    return if (isEditable) {
        profileRepository.prepareVideoRoyal(hashMap)
    } else {
        profileRepository.prepareVideo(hashMap)
    }
}
