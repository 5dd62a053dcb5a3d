/*
 * Holds an identity id and token, which Gson binds to JSON keys with these exact capitalized
 * names.
 */
package com.renvofen.m4marry.data.models.aws

data class AwsAuthResponse(
    val IdentityId : String,
    val Token : String
)
