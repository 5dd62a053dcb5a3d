package com.renvofen.m4marry.data.models.aws

import v8.c_2

/**
 * Every field is nullable and defaults to null, so check before use.
 */
data class Aws(
    @c_2("@metadata")
    val metadata: Metadata? = null,
    @c_2("IdentityId")
    val identityId: String? = null,
    @c_2("Token")
    val token: String? = null
)
