/*
 * Forwards the caller-built map unchanged to profileRepository.rightMatch, so the caller chooses
 * every key sent.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

suspend fun InboxDetailViewModel.rightMatchResponse(hashMap: HashMap<String, String>): DataState<PostResponse> {
    return profileRepository.rightMatch(
       hashMap
    )
}
