package com.renvofen.m4marry.ui.main.editprofile.personal

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

/**
 * Passes the map straight to editProfileRepository; no keys are added or checked here.
 */
suspend fun PersonalEditViewModel.PersonalEditProfileCall(
    map: HashMap<String, Any>
): DataState<PostResponse> {
    return editProfileRepository.editProfile(map)
}
