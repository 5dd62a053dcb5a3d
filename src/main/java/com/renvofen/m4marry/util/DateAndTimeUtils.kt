/*
 * Turns an English timestamp of the form dd-MMM-yyyy hh:mm:ss aa into a relative phrase such as "3
 * hours ago", measured against the current clock. Both functions keep their formatters and
 * calendar in fields of InboxRequestsModel, created on first use and then reused. The calendar is
 * overwritten with each parsed date. The two functions use the same buckets;
 * relativeTimeUpToYesterday differs only in reading a null input as an empty string.
 */
package com.renvofen.m4marry.util

import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateAndTimeUtils {
    const val SECOND_MILLIS = 1000
    const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    const val DAY_MILLIS = 24 * HOUR_MILLIS
    const val WEEK_MILLIS = 7 * DAY_MILLIS
    /**
     * A month here is a flat 28 days, and a year is 12 of those, or 336 days. toLong is needed
     * because 4 weeks is 2,419,200,000 ms, which is above Int's maximum of 2,147,483,647.
     */
    const val MONTH_MILLIS = 4 * WEEK_MILLIS.toLong()
    const val YEAR_MILLIS = 12 * MONTH_MILLIS
    var dateFormat: SimpleDateFormat? = null
    var calendar: Calendar? = null
    var sdf: SimpleDateFormat? = null
    var isEven = true
    fun relativeTimeUpToYears(dateTime: String): String? {
        var time: Long
        var formattedDate = ""
        val now = System.currentTimeMillis()
        // Each instance is created once and kept, so the same instances serve every later call
        // from either function.
        if (InboxRequestsModel.dateFormat == null)
            InboxRequestsModel.dateFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.ENGLISH)
        if(InboxRequestsModel.calendar == null)
            InboxRequestsModel.calendar = Calendar.getInstance()
        if (InboxRequestsModel.sdf == null)
            InboxRequestsModel.sdf = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)

        try {
            // The input must match "dd-MMM-yyyy hh:mm:ss aa" in English. An empty or unparsable
            // string returns "".
            InboxRequestsModel.calendar?.time = InboxRequestsModel.dateFormat?.parse(dateTime)
            time = InboxRequestsModel.calendar?.timeInMillis ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }

        // Times in the future give a negative difference and end up as "Just Now"
        if (time <= 0) {
            // The calendar holds the date just parsed, so that date is returned. Empty input
            // returns "".
            val parsedDate = InboxRequestsModel.calendar?.time
            // This branch is reached only for instants at or before the epoch start. The date
            // comes back as the day, the full English month name and the year, for example for a
            // 1969 date.
            val dfZone = InboxRequestsModel.sdf?.format(parsedDate)
            formattedDate = dfZone!!
            return if (dateTime == "") "" else formattedDate
        }

        val diff = now - time
        return when {
            diff < MINUTE_MILLIS -> {
                "Just Now"
            }
            diff < 2 * MINUTE_MILLIS -> {
                "A minute ago"
            }
            // From 2 to 49 whole minutes the count is truncated: 125 seconds gives "2 minutes
            // ago", and 49 min 59 s gives "49 minutes ago".
            diff < 50 * MINUTE_MILLIS -> {
                (diff / MINUTE_MILLIS).toString() + " minutes ago"
            }
            // Here 50 to 119 minutes reads as "An hour ago". Past that, hours are truncated.
            diff < 2 * HOUR_MILLIS -> {
                "An hour ago"
            }
            // Hours are truncated from 2 to 23, and 24 to 47 hours then read as "Yesterday".
            diff < 24 * HOUR_MILLIS -> {
                (diff / HOUR_MILLIS).toString() + " hours ago"
            }
            diff < 48 * HOUR_MILLIS -> {
                "Yesterday"
            }
            // From 2 to 6 days the result is "N days ago", so 3.5 days gives "3 days ago".
            diff < 7 * DAY_MILLIS -> {
                (diff / DAY_MILLIS).toString() + " days ago"
            }
            // 4L keeps the product in Long, because 4 weeks overflows Int. Days 7 to 27 give 1 to
            // 3 weeks, so 10 days reads "1 weeks ago".
            diff < 4L * WEEK_MILLIS -> {
                (diff / WEEK_MILLIS).toString() + " weeks ago"
            }
            diff < 2 * MONTH_MILLIS -> {
                "A month ago"
            }
            // From 56 to 335 days the count is in whole 28-day months, so 100 days gives "3 month
            // ago".
            diff < 12 * MONTH_MILLIS -> {
                (diff / MONTH_MILLIS).toString() + " month ago"
            }

            // 336 to 671 days read "A year ago". Beyond that, the count of 336-day years is
            // truncated, so 700 days gives "2 years ago".
            diff < 2 * YEAR_MILLIS -> {
                "A year ago"
            }

            else -> (diff / YEAR_MILLIS).toString() + " years ago"
        }
    }

    fun relativeTimeUpToYesterday(dateTime: String?): String? {
        // null is treated like an empty string, which fails parsing and returns the empty result.
        val input: String = dateTime ?: ""
        val emptyResult = ""
        var time: Long
        val now = System.currentTimeMillis()
        if (InboxRequestsModel.dateFormat == null)
            InboxRequestsModel.dateFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.ENGLISH)
        if(InboxRequestsModel.calendar == null)
            InboxRequestsModel.calendar = Calendar.getInstance()
        if (InboxRequestsModel.sdf == null)
            InboxRequestsModel.sdf = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)

        try {
            InboxRequestsModel.calendar?.time = InboxRequestsModel.dateFormat?.parse(input)
            time = InboxRequestsModel.calendar?.timeInMillis ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
            return emptyResult
        }

        // Times in the future give a negative difference and end up as "Just Now"
        if (time <= 0) {
            val parsedDate = InboxRequestsModel.calendar?.time
            val dfZone = InboxRequestsModel.sdf?.format(parsedDate)
            val formattedDate = dfZone!!
            return if (input == "") emptyResult else formattedDate
        }

        val diff = now - time

        return when {

            diff < MINUTE_MILLIS -> {
                "Just Now"
            }
            diff < 2 * MINUTE_MILLIS -> {
                "A minute ago"
            }
            diff < 50 * MINUTE_MILLIS -> {
                (diff / MINUTE_MILLIS).toString() + " minutes ago"
            }
            diff < 2 * HOUR_MILLIS -> {
                "An hour ago"
            }
            diff < 24 * HOUR_MILLIS -> {
                (diff / HOUR_MILLIS).toString() + " hours ago"
            }
            diff < 48 * HOUR_MILLIS -> {
                "Yesterday"
            }
            diff < 7 * DAY_MILLIS -> {
                (diff / DAY_MILLIS).toString() + " days ago"
            }
            diff < 4L * WEEK_MILLIS -> {
                (diff / WEEK_MILLIS).toString() + " weeks ago"
            }
            diff < 2 * MONTH_MILLIS -> {
                "A month ago"
            }
            diff < 12 * MONTH_MILLIS -> {
                (diff / MONTH_MILLIS).toString() + " month ago"
            }

            diff < 2 * YEAR_MILLIS -> {
                "A year ago"
            }

            else -> (diff / YEAR_MILLIS).toString() + " years ago"
        }
    }

}
