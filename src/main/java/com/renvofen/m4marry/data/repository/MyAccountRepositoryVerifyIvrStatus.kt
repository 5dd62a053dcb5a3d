/*
 * Asks the API for the verification status of an IVR call, sending the call type and call id.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.register.VerifyIvrStatusResponse

suspend fun MyAccountRepository.verifyIvrStatusRequest(_type: String, callUid: String): VerifyIvrStatusResponse {
    val data = HashMap<String, String>()
    data["type"] = _type
    // The call id goes out under the all-lowercase key calluid.
    data["calluid"] = callUid
    return _api.verifyIvrStatus(data)
}
