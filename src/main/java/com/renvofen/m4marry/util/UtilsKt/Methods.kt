/*
 * Static helpers on a companion object: a random number built from a base of 10^9, lookups that
 * turn a two-letter language code into a name, a native-script label or a tag, a Continue label
 * chosen by language name, and filters that drop maps carrying a blockedId key.
 */
package com.renvofen.m4marry.util.UtilsKt

import java.util.Random

class   Methods {

    companion object {

        fun getNUmber(): Int {
            val randomNum: Int

            // Math.pow works in Double, so the 10^9 result is converted to Int before it is used
            // as the offset added to the random value.
            val min = Math.pow(10.0, 9.0).toInt()
            // Int arithmetic: this product overflows
            val max = min * 9

            val rn = Random()

            val range = max
            randomNum = rn.nextInt(range) + min
            return randomNum
        }

        /**
         * Returns a lowercase English name for each known code; any other input, including an
         * empty string, returns "en".
         */
        fun languageFinder(language: String): String {
            return when (language) {
                "te" -> "telugu"
                "kn" -> "kannada"
                "ml" -> "malayalam"
                "ta" -> "tamil"
                "en" -> "english"
                else -> "en"
            }
        }

        /**
         * Uses the same codes as languageFinder but returns each name in its own script, "english"
         * for "en", and "en" for unknown input.
         */
        fun languageNativeText(language: String): String {
            return when (language) {
                "te" -> "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41"
                "ml" -> "മലയാളം"
                "kn" -> "ಕನ್ನಡ"
                "ta" -> "தமிழ்"
                "en" -> "english"
                else -> "en"
            }
        }

        /**
         * Known codes get a tag with a leading #; unknown input falls back to "en", which has no
         * #.
         */
        fun languageCodeFinder(language: String): String {
            return when (language) {
                "te" -> "#tel"
                "kn" -> "#kan"
                "ml" -> "#mal"
                "ta" -> "#tal"
                "en" -> "#eng"
                else -> "en"
            }
        }

        /**
         * Matching is by display name and is case-sensitive: languageNativeText("en") gives
         * "english", which misses the "English" key, reaches else and still returns "Continue".
         */
        fun continueString(language: String): String {
            return when (language) {
                "English" -> "Continue"
                "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02" -> "\u0d24\u0d41\u0d1f\u0d30\u0d41\u0d15"
                "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41" -> "\u0c15\u0c4a\u0c28\u0c38\u0c3e\u0c17\u0c3f\u0c02\u0c1a\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f"
                "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1" -> "\u0cae\u0cc1\u0c82\u0ca6\u0cc1\u0cb5\u0cb0\u0cbf\u0cb8\u0cbf"
                "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd" -> "\u0ba4\u0bc6\u0bbe\u0b9f\u0bb0\u0bcd\u0ba8\u0bcd\u0ba4\u0bc1"

                else -> "Continue"
            }
        }

        /**
         * Returns a new list of the maps that have no blockedId key, in input order; the key's
         * presence alone decides, and empty input gives an empty list.
         */
        fun dropBlockedValues(values: Collection<Map<String, Any>>): ArrayList<Map<String, Any>> {
            val list: ArrayList<Map<String, Any>> = arrayListOf()
            values.forEach {
                if (!it.containsKey("blockedId")) list.add(it)
            }
            return list
        }

        /**
         * Applies the same blockedId presence test as dropBlockedValues but keeps String values in
         * the result type.
         */
        fun dropMutualBlockedValues(values: ArrayList<Map<String, String>>): ArrayList<Map<String, String>> {
            val list: ArrayList<Map<String, String>> = arrayListOf()
            values.forEach {
                if (!it.containsKey("blockedId")) list.add(it)
            }
            return list
        }

    }

}
