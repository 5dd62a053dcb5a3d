/*
 * Computes an HMAC-SHA256 of a message under a string secret and returns lowercase hex.
 */
package com.renvofen.m4marry.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacCrypt {
    private const val HASH_ALGORITHM = "HmacSHA256"

    fun generateSignature(secret: String, message: String): String {
        val mac = Mac.getInstance(HASH_ALGORITHM)
        val sks = SecretKeySpec(secret.toByteArray(), HASH_ALGORITHM)
        mac.init(sks)
        val digest = mac.doFinal(message.toByteArray())
        val sb = StringBuffer()
        // Each byte gives two hex digits, negatives included, so the result is 64 characters.
        for (b in digest) sb.append(String.format("%02x", b))

        return sb.toString() // Generated Signature
    }
}
