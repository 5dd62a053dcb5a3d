/*
 * Carries a status string and a message, and either may be null.
 */
package com.renvofen.m4marry.data.models.profiledetail.interest

data class StatusMessageDto(
        val status: String?,
        val msg: String?
)
