/*
 * Holds the nullable message nested under a response's success key.
 */
package com.renvofen.m4marry.data.models.register

data class SuccessData(
    val message: String?
)
