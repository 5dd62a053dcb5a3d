/*
 * Wraps an upload token and a nested Aws object; either stays null when missing.
 */
package com.renvofen.m4marry.data.models.aws

import com.google.gson.annotations.SerializedName

data class AwsAuthResponseNew(
    @SerializedName("uploadToken")
    val uploadToken: String? = null,
    @SerializedName("aws")
    val aws: Aws? = null
)
