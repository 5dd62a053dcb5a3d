/*
 * Gson model of an identity id, a token and metadata; any field missing from the JSON stays null.
 */
package com.renvofen.m4marry.data.models.aws

import com.google.gson.annotations.SerializedName

data class Aws(
    @SerializedName("@metadata")
    val metadata: Metadata? = null,
    @SerializedName("IdentityId")
    val identityId: String? = null,
    @SerializedName("Token")
    val token: String? = null
)
