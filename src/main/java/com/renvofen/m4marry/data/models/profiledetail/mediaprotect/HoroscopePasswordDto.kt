/*
 * Holds a JSON response that Gson fills through the SerializedName keys; every field is nullable
 * and defaults to null, so any missing key stays null.
 */
package com.renvofen.m4marry.data.models.profiledetail.mediaprotect

import com.google.gson.annotations.SerializedName

data class HoroscopePasswordDto(
    @field:SerializedName("status")
    var status: String? = null,
    @field:SerializedName("type")
    var type: String? = null,
    @field:SerializedName("url")
    var url: String? = null,
    @field:SerializedName("info")
    var info: Info? = null,

) {
    /**
     * Nested object under the info key, with its own code, message and type.
     */
    data class Info (
        @field:SerializedName("code")
        var code: Int? = null,
        @field:SerializedName("message")
        var message: String? = null,
        @field:SerializedName("type")
        var type: String? = null,
    )
}
