/*
 * Sends a decision on a profile request to the API as a two-key map and returns the response as
 * is.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.PostResponse

suspend fun MyAccountRepository.acceptProfileRequest(shortlistId: String, action: String): PostResponse {
    val data = HashMap<String, String>()
    // The shortlist id goes out under the threadId key.
    data["threadId"] = shortlistId
    data["action"] = action
    return _api.acceptProfile(data)
}
