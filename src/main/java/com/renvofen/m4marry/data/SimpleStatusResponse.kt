/*
 * Status and message pair, each null when the response leaves it out.
 */
package com.renvofen.m4marry.data

data class SimpleStatusResponse(
    val message: String? = null,
    val status: String? = null

)
