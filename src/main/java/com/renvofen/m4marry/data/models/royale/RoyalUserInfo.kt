package com.renvofen.m4marry.data.models.royale

import v8.JsonKey

/**
 * packageExpire stays a raw String here; nothing parses it.
 */
data class RoyalUserInfo(
    @JsonKey("accountStatus")
    val accountStatus: String? = null,

    @JsonKey("packageExpire")
    val packageExpire: String? = null
)
