package com.renvofen.m4marry.data.models.profiledetail.landing

import v8.c_2

/**
 * Both fields default to null, so a missing key leaves them null.
 */
data class NameValueModel(
    @field:c_2("name")
    var name: String? = null,
    @field:c_2("value")
    var value: String? = null
)
