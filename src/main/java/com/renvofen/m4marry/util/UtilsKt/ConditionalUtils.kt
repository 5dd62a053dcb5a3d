package com.renvofen.m4marry.util.UtilsKt

import java.util.HashMap

class ConditionalUtils {
    companion object {
        /**True Scenarios
         *  String:isEmpty
         *
         * Returns true if this string is empty (contains no characters).
         */

        fun isNullOrEmpty(str: String): Boolean{
            return (str.isEmpty() || str == "")
        }

        /**True Scenarios
         * String
         * null or empty or "0"
         */

        fun isInvalidValue(value: String?): Boolean {
            return (value == null || value== "" || value=="0")
        }

        /**True Scenarios
         * String
         * !=0
         */
        fun isValid(value: String?) : Boolean {
            // Null is not "0", so null counts as valid here.
            return (value!="0")
        }
        fun isEqual(value: String, value2: String?): Boolean{
            // A null second value always gives false.
            return (value2!=null && value2==value)
        }

        /**Hasmap getter
         *
         */
        fun getHasMap(map: Any) : HashMap<String,String> {
            return map as HashMap<String, String>
        }

        /**False Scenarios
         * ""
         * "0"
         */
        fun isSelected(value: String): Boolean {
            // Unlike isInvalidValue, this takes no null; only "" and "0" count as unselected.
            return (value != "" && value!="0")
        }

        fun extractNumericalCount(value: String, count: Int): Boolean {
            val answer = value.filter { Character.isDigit(it) } // to get only numerical value
            // Counts digits only, e.g. "+91 98-7" keeps "91987", so a count of 6 returns true.
            return (answer.length < count)
        }
    }
}
