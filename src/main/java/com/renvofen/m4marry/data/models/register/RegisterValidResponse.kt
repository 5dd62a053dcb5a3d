/*
 * Wraps a nullable success object whose message Gson fills from JSON.
 */
package com.renvofen.m4marry.data.models.register

data class RegisterValidResponse(
    val success: SuccessData?
)
