/*
 * Forwards the premium-field request map unchanged to the profile repository and returns the
 * resulting data state.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

suspend fun ProfileDetailViewModel.requestPremiumFieldData(hashMap: HashMap<String, String>): DataState<PostResponse> {
    return profileRepository.requestPremiumField(hashMap)
}
