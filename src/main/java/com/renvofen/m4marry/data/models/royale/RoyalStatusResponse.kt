package com.renvofen.m4marry.data.models.royale

import v8.JsonKey

/**
 * Every section defaults to null; callers must handle any one missing.
 */
data class RoyalStatusResponse(
    @JsonKey("shortlist")
    val shortList: ShortList? = null,

    @JsonKey("userStatus")
    val userStatus: UerStatus? = null,

    @JsonKey("messages")
    val messages: Messages? = null,

    @JsonKey("userInfo")
    val userInfo: RoyalUserInfo? = null
)
