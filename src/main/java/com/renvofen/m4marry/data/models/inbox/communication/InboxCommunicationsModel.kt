/*
 * Holds one inbox communication entry and turns its dateTime text into a relative label such as "5
 * minutes ago". getTime creates a parser, a calendar and a display formatter on first use, stores
 * them in the companion object and reuses them for every entry. It parses dateTime as "dd-MMM-yyyy
 * hh:mm:ss aa" in English, then picks a label from the elapsed milliseconds.
 */
package com.renvofen.m4marry.data.models.inbox.communication

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class InboxCommunicationsModel(
        val sectionCode: String = "",
        val userType: Int = 1,
        val profileId: String = "",
        val name: String = "",
        val description: String = "",
        val dateTime: String = "",
        val category: String = "",
        val status: String = "",
        val thumbnailUrl: String = "",
        val onlineStatus: Boolean = false,
        val photoProtected: Boolean = false,
        val profileStatus: String = "",
        val bgColor: Int = 0,
        val statusBgColor: Int = 0,
        val isGenderMale: Boolean = false,
        val isReminder: Boolean = false,
        val threadId: String = "",
        val currentLocation: String = "",
        val subSection: String = "",
        val cmid: String = "",
        val message: String = "",
        val type: String = ""
) {


    /**
     * These are declared in the body, not the constructor, so the data class equals, hashCode,
     * copy and toString ignore them.
     */
    var firstItem: Boolean = false
    var lastItem: Boolean = false
    var uniqueId: String = ""


    fun getTime(): String {
        var time: String

        val now = System.currentTimeMillis()

        if (dateFormat == null)
            dateFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.ENGLISH)

        if (calendar == null)
            calendar = Calendar.getInstance()

        if (sdf == null)
            sdf = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)

        var inputTime: Long = 0
        // An unparsable dateTime is returned as it is.
        try {
            calendar?.time = dateFormat?.parse(dateTime)
            inputTime = calendar?.timeInMillis ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
            return dateTime
        }

        // Without a usable timestamp fall back to the formatted date; future times read as "Just Now"
        if (inputTime <= 0) {
            time = sdf?.format(calendar?.time)!!
            time = if (dateTime != "") time else ""
        } else {
            // A parsed time later than now gives a negative diff, which falls into the first
            // branch. Example: 125 minutes is 7,500,000 ms, which is not under 2 hours (7,200,000
            // ms), so the label is 7,500,000 / 3,600,000 = 2, "2 hours ago".
            val diff = now - inputTime
            time = when {
                diff < MINUTE_MILLIS -> "Just Now"
                diff < 2 * MINUTE_MILLIS -> "A minute ago"
                diff < 50 * MINUTE_MILLIS -> "${diff/ MINUTE_MILLIS} minutes ago"
                diff < 2 * HOUR_MILLIS -> "An hour ago"
                diff < 24 * HOUR_MILLIS -> "${diff/ HOUR_MILLIS} hours ago"
                diff < 48 * HOUR_MILLIS -> "Yesterday"
                diff < 7 * DAY_MILLIS -> "${diff/ DAY_MILLIS} days ago"
                // 4 * WEEK_MILLIS as Int would be 2,419,200,000, above Int.MAX_VALUE, so it is
                // widened to Long before multiplying.
                diff < 4 * WEEK_MILLIS.toLong() -> "${diff/ WEEK_MILLIS} weeks ago"
                diff < 2 * MONTH_MILLIS -> "A month ago"
                diff < 12 * MONTH_MILLIS -> "${diff/ MONTH_MILLIS} month ago"
                diff < 2 * YEAR_MILLIS -> "A year ago"
                else -> "${diff/ YEAR_MILLIS} years ago"
            }
        }

        return time
    }

    companion object {
        /**
         * These start as null and are filled by the first getTime call on any instance.
         */
        var dateFormat: SimpleDateFormat? = null
        var calendar: Calendar? = null
        var sdf: SimpleDateFormat? = null

        var isEven = true

        const val SECOND_MILLIS = 1000
        const val MINUTE_MILLIS = 60 * SECOND_MILLIS
        const val HOUR_MILLIS = 60 * MINUTE_MILLIS
        const val DAY_MILLIS = 24 * HOUR_MILLIS
        const val WEEK_MILLIS = 7 * DAY_MILLIS
        /**
         * A month here is exactly four weeks (28 days), so YEAR_MILLIS covers 336 days.
         */
        const val MONTH_MILLIS = 4 * WEEK_MILLIS.toLong()
        const val YEAR_MILLIS = 12 * MONTH_MILLIS
    }
}
