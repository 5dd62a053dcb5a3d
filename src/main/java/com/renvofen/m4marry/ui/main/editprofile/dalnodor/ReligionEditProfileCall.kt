package com.renvofen.m4marry.ui.main.editprofile.dalnodor

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

/**
 * Goes through profileRepository, while the personal edit uses editRepository.
 */
suspend fun DalnoDorEditViewModel.ReligionEditProfileCall(
    map: HashMap<String, Any>
): DataState<PostResponse> {
    return profileRepository.editProfile(map)
}
