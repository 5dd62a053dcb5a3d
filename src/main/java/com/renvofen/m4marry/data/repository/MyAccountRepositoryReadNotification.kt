/*
 * Marks a notification read by posting its message id to the API and returning the response.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.PostResponse

suspend fun MyAccountRepository.readNotificationRequest(msgId: String): PostResponse {
    val data = HashMap<String, String>()
    data["msgId"] = msgId
    return _api.readNotification(data)
}
