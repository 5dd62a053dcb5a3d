/*
 * Turns a comma-separated string of ids into readable text. Each function keeps the entries of a
 * lookup list whose key is among the ids and joins their display values with ", ". The four
 * functions differ only in element type: three match fieldName and print fieldValue of a key-value
 * model, and one matches and prints plain strings.
 */
package com.renvofen.m4marry.util

import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel

object SavedSearchUtils {
    /**
     * Ids are matched exactly against fieldName, so the id string must use bare commas without
     * spaces. Output follows the list's order, not the ids' order: ids "5,2" over entries
     * (2,B),(5,C) give "B, C". A null list or no matches gives an empty string.
     */
    fun textCommonEducationFiled(list: ArrayList<CommonKeyValueEducationModel>?, educationId: String): String {
        val stringBuilder = StringBuilder()
        val educationIds = educationId.split(",")
        val filteredList = list?.filter { educationIds.contains(it.fieldName) }
        filteredList?.let {
            var i = 0
            while (i < it.size) {
                if (i > 0) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(it[i].fieldValue)
                i++
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Matching and joining work as in textCommonEducationFiled, here over CommonKeyValueModel
     * entries.
     */
    fun textCommonFiled(list: ArrayList<CommonKeyValueModel>?, educationId: String): String {
        val stringBuilder = StringBuilder()
        val educationIds = educationId.split(",")
        val filteredList = list?.filter { educationIds.contains(it.fieldName) }
        filteredList?.let {
            var i = 0
            while (i < it.size) {
                if (i > 0) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(it[i].fieldValue)
                i++
            }
        }
        return stringBuilder.toString()
    }

    /**
     * The same steps apply to CommonKeyValueImageModel entries, and only fieldValue is printed.
     */
    fun textCommonImageFiled(list: ArrayList<CommonKeyValueImageModel>?, educationId: String): String {
        val stringBuilder = StringBuilder()
        val educationIds = educationId.split(",")
        val filteredList = list?.filter { educationIds.contains(it.fieldName) }
        filteredList?.let {
            var i = 0
            while (i < it.size) {
                if (i > 0) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(it[i].fieldValue)
                i++
            }
        }
        return stringBuilder.toString()
    }

    /**
     * The strings themselves are matched, so ids "a,c" over [a, b, c] give "a, c". A duplicate in
     * the list appears twice.
     */
    fun textStringFiled(list: ArrayList<String>?, educationId: String): String {
        val stringBuilder = StringBuilder()
        val educationIds = educationId.split(",")
        val filteredList = list?.filter { educationIds.contains(it) }

        filteredList?.let {
            var i = 0
            while (i < it.size) {
                if (i > 0) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(it[i])
                i++
            }
        }
        return stringBuilder.toString()
    }
}
