/*
 * Starts IVR phone verification through the register API with a signed request.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.register.GenerateIVRResponse

suspend fun RegisterRepository.verifyIvrRequest(countryCode: String, phoneNumber: String): GenerateIVRResponse {
    val param = HashMap<String,String>()
    param["countryCode"] = countryCode
    param["phoneNo"] = phoneNumber
    param["loginMethod"] = "ivr"
    // Computed from the map while it holds the three fields, before the signature key is put.
    param["signature"]=_encryptUtil.getDataSignature(param)
    return _registerApi.verifyIvr(param)
}
