/*
 * Pairs two optional ErrorData blocks, error and info; either may be null.
 */
package com.renvofen.m4marry.data.models

data class ErrorResponse(
        val error: ErrorData?,
        val info: ErrorData?)
