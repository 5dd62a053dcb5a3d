/*
 * Posts a text message to a shortlist thread, choosing one of two API endpoints by account type.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.PostResponse

suspend fun MyAccountRepository.sendMessageRequest(shortlistId: String, message: String): PostResponse {
    val data = HashMap<String, String>()
    data["threadId"] = shortlistId
    data["textMessage"] = message
    // A null account type goes to the standard endpoint, and the suffix check ignores case, so
    // "Royale" and "ROYALE" both match.
    val accountType = this.getAccountType()
    // Royale accounts use a separate messaging endpoint
    return if(accountType?.endsWith("royale", true) == true){
        _api.sendRoyalMessage(data)
    } else {
        _api.sendMessage(data)
    }
}
