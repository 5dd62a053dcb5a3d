/*
 * Builds a request map from the receiver id and action and sends it to the repository's royal
 * match response call.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

suspend fun ProfileDetailViewModel.respondRoyalMatchAction(receiverId: String, action: String): DataState<PostResponse> {
    val hashMap: HashMap<String, String> = hashMapOf()
    // The receiver id is sent under the key profileId.
    hashMap["profileId"] = receiverId
    hashMap["action"] = action
    return profileRepository.respondRoyalMatch(hashMap)
}
