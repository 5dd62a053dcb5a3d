package com.renvofen.m4marry.ui.main.editprofile.dalnodor

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

/**
 * Goes through _repository, as the personal edit goes through editProfileRepository.
 */
suspend fun DalnoDorEditViewModel.ReligionEditProfileCall(
    map: HashMap<String, Any>
): DataState<PostResponse> {
    return _repository.editProfile(map)
}
