/*
 * Carries an error's code, message and type, each of which may be null.
 */
package com.renvofen.m4marry.data.models

data class ErrorData(
    val code: Int?,
    val message: String?,
    val type: String?
)
