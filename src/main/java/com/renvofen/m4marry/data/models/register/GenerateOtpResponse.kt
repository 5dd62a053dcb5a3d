/*
 * Response carrying an optional message, expiry time and lead id, all nullable strings.
 */
package com.renvofen.m4marry.data.models.register

data class GenerateOtpResponse(
    val msg: String? = null,
    val expTime: String? = null,
    val leadId: String? = null,
)
