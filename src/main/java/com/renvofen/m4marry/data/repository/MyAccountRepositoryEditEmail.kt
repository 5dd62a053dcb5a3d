/*
 * Sends a new email address to the API, signed over the request map.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.PostResponse

suspend fun MyAccountRepository.editEmailRequest(email: String): PostResponse {
    val data = HashMap<String, String>()
    data["email"] = email
    // The signature is computed while the map holds only the email entry, so it does not cover
    // itself.
    val signature = _encryptUtil.getDataSignature(data)
    data["signature"] = signature
    return _api.editAndVerifyEmail(data)
}
