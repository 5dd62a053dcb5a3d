/*
 * Models an IVR verification reply: an optional code-and-message success block plus data holding
 * the call uid.
 */
package com.renvofen.m4marry.data.models.register

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyIvrResponse(
    val success: Success? = null,
    val data: Data? = null

) {
    data class Success(
        val code: Int? = null,
        val message: String? = null)

    data class Data(
        @field:Expose
        @field:SerializedName("calluid")
        val callUid: String? = null
    )
}
