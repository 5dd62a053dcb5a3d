/*
 * Submits the registration fields to the register API with a signature added.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.register.RegisterResponse

suspend fun RegisterRepository.registration(
    hash: HashMap<String, String>
): RegisterResponse {
    // Copying keeps the caller's map unchanged when the signature key is added.
    val param = LinkedHashMap(hash)
    param["signature"]=_encryptUtil.getDataSignature(param)
    return _registerApi.registration(
        HashMap(param)
    )
}
