package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.JsonKey

/**
 * match is a nullable Boolean, so null stays distinct from false.
 */
data class NameValueMatchModel(
    @JsonKey("name")
    var name: String? = null,
    @JsonKey("value")
    var value: String? = null,
    @JsonKey("user")
    var user: String? = null,
    @JsonKey("match")
    var match: Boolean? = null
)
