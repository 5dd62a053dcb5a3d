/*
 * Pairs each constant with a date pattern string, read through dateFormat.
 */
package com.renvofen.m4marry.util

enum class DatePattern(val dateFormat : String) {
    YEAR_MONTH_DATE_FORMAT("yyyy/MM/dd"),
    DATE_MONTH_YEAR_FORMAT("dd/MM/yyyy"),
    YEAR_FORMAT("yyyy")
}
