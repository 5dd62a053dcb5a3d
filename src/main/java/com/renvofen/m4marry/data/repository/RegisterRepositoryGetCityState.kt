/*
 * Fetches the city and state for a pincode through a signed request.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.edit.CityStateResponse

suspend fun RegisterRepository.getCityStateRequest(pincode: String):CityStateResponse{
    val param=LinkedHashMap<String,String>()
    param["pincode"]=pincode
    // Computed from the map while it holds only the pincode, before the signature key exists.
    param["signature"]=_encryptUtil.getDataSignature(param)
    return _registerApi.getCity(param)
}
