/*
 * Sends the registration fields for validation as given, without adding a signature.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.register.RegisterValidResponse

suspend fun RegisterRepository.validData(
    linkedHash: LinkedHashMap<String, String>
): RegisterValidResponse {
    return _registerApi.validRegister(linkedHash)
}
