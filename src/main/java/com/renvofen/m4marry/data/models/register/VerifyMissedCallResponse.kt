/*
 * Carries status, approval status and message; Gson leaves absent keys null.
 */
package com.renvofen.m4marry.data.models.register

data class VerifyMissedCallResponse(
    val status: String?,
    val approvalStatus: String?,
    val message: String?
)
