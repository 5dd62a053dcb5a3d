package com.renvofen.m4marry.data.models.profiledetail.mediaprotect

import v8.c_2

/**
 * Only thumbnail names its key. Status and uri carry no annotation.
 */
data class PrepareVideoDto(
    val status: String? = null,
    val uri: String? = null,
    @c_2("thumbnail") var thumbnail: String? = null,
)
