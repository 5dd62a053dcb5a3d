package com.renvofen.m4marry.data.models.profilestatus

import v8.JsonKey

/**
 * Both default to null, so readers must null-check data and header.
 */
data class ProfileStatusDto(
    @JsonKey("data") val data: List<DataItem>? = null,
    @JsonKey("header") val header: Header? = null
)
