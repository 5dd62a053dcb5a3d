/*
 * Holds only the nullable approval status, read from the approvalStatus key.
 */
package com.renvofen.m4marry.data.models.register

data class VerifyIvrStatusResponse(
    val approvalStatus: String?
)
