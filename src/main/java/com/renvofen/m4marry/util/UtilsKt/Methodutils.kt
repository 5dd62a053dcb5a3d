/*
 * Validates input strings: email format after trimming, and whether any non-whitespace text is
 * present.
 */
package com.renvofen.m4marry.util.UtilsKt

import android.util.Patterns

object Methodutils {
    /**
     * Trims characters up to and including space from both ends before matching Android's
     * EMAIL_ADDRESS pattern.
     */
    inline fun isValidEmail(email: String) = Patterns.EMAIL_ADDRESS.matcher(email.trim { it <= ' ' }).matches()
    fun isNotEmptyString(value : String) = value.trim().isNotEmpty() && value.isNotEmpty()
}
