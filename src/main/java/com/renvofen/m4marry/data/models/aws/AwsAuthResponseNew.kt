package com.renvofen.m4marry.data.models.aws

import v8.c_2

/**
 * Both parts are optional, so an upload token may arrive without aws.
 */
data class AwsAuthResponseNew(
    @c_2("uploadToken")
    val uploadToken: String? = null,
    @c_2("aws")
    val aws: Aws? = null
)
