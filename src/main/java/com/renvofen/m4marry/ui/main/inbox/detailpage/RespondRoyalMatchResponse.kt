/*
 * Packs the profile id and action into a two-key map and sends it to
 * inboxRepository.respondRoyalMatch, returning its result.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

suspend fun InboxDetailViewModel.respondRoyalMatchResponse(profileId: String, action: String): DataState<PostResponse> {
    return inboxRepository.respondRoyalMatch(hashMapOf("profileId" to profileId, "action" to action))

}
