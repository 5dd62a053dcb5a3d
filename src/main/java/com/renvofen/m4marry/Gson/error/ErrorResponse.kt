/*
 * Wraps an error body whose single nullable info object carries the details.
 */
package com.renvofen.m4marry.Gson.error

data class ErrorResponse(
    val info: Info? = null
)
