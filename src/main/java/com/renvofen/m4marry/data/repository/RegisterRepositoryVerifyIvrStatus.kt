/*
 * Checks an IVR call's status by its call uid and returns a login response.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.login.SubmitOtpResponse

suspend fun RegisterRepository.verifyIvrStatusRequest(
    state: String,
    countryCode: String,
    phoneNumber: String,
    callUid: String
): SubmitOtpResponse {
    val param = HashMap<String,String>()
    param["grant_type"] = "password"
    param["client_id"] = "YOUR_CLIENT_ID"
    param["state"] = state
    param["countryCode"] = countryCode
    param["phoneNo"] = phoneNumber
    param["calluid"] = callUid
    // Computed from the map once all six fields are in it, before the signature key is added.
    param["signature"]=_encryptUtil.getDataSignature(param)
    return _registerApi.verifyIvrStatus(param)
}
