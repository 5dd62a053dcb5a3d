/*
 * Gson response model whose outer data field is read from the JSON key callId. It holds a nested
 * object whose ApiId also maps from callId, alongside nullable message and success strings.
 */
package com.renvofen.m4marry.data.models.register

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Suppress("SpellCheckingInspection")
data class GenerateIVRResponse(
    val msg: String? = null,
    @SerializedName("callId")
    val data: Data? = null,
){
    @Suppress("PropertyName")
    data class Data(
        @Expose
        @SerializedName("callId")
        val ApiId: String? = null,
        val CallUUID: String? = null,
        val Message: String? = null,
        val Success: String? = null,
    )
}
