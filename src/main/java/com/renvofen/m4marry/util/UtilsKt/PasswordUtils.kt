/*
 * Holds password length bounds, 8 to 32, and regex classes for character kinds.
 */
package com.renvofen.m4marry.util.UtilsKt

class PasswordUtils {


    companion object {
        val HoroScoperPasswordMinLength = 8
        val HoroScoperPasswordMaxLength = 32
        val CapitalLetter = "[A-Z]"
        val SmallLetter = "[a-z]"
        /**
         * Matches any character other than an ASCII letter, digit or space.
         */
        val SpecialCharacter = "[^a-zA-Z0-9 ]"
        val NumericField = "[0-9]"
    }


}
