/*
 * Holds an error's numeric code, message and type, each nullable.
 */
package com.renvofen.m4marry.Gson.error

data class Info(
    val code: Int? = null,
    val message: String? = null,
    val type: String? = null
)
