package com.renvofen.m4marry.data.models.profiledetail.mediaprotect

import v8.c_2

/**
 * Every field defaults to null, so callers must handle any of them being absent.
 */
data class HoroscopePasswordDto(
    @field:c_2("status")
    var status: String? = null,
    @field:c_2("type")
    var type: String? = null,
    @field:c_2("url")
    var url: String? = null,
    @field:c_2("info")
    var info: Info? = null,

) {
    data class Info (
        @field:c_2("code")
        var code: Int? = null,
        @field:c_2("message")
        var message: String? = null,
        @field:c_2("type")
        var type: String? = null,
    )
}
