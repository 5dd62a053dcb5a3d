/*
 * Holds device and app strings in non-null var properties that callers can reassign.
 */
package com.renvofen.m4marry.data.models

data class AuthRequest(
        var device: String,
        var app: String
)
