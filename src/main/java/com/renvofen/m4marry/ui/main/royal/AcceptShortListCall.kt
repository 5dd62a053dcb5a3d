/*
 * Asks the view model's repository to set the short-listed entry's status to "accept", sending an
 * empty id when shortListId is null.
 */
package com.renvofen.m4marry.ui.main.royal

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.royale.ShortListed

class AcceptShortListCall(private val model: RoyalHomeViewModel, private val listed: ShortListed) {
    suspend fun call(): DataState<PostResponse> {

        return model.royalRepository.profileStatus("accept",
            listed.shortListId ?: "")
    }

}
