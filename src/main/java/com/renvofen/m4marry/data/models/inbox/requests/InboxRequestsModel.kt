/*
 * Holds one inbox request row (profile, message and display fields) and turns its dateTime text
 * into a relative label such as "3 hours ago". getTime lazily creates a parser, a display
 * formatter and a Calendar in the companion object, so every instance reuses and overwrites the
 * same three objects. The parsed instant is compared with the current clock and walked through a
 * ladder of thresholds built from the companion's millisecond constants.
 */
package com.renvofen.m4marry.data.models.inbox.requests

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class InboxRequestsModel(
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
    val isGenderMale : Boolean = true,
    val isReminder : Boolean = false,
    val threadId : String = "",
    val currentLocation: String = "",
    val cmid: String = "",
    val message:String ="",
    val type:String = "",


    ) {
    /**
     * Declared in the body, so these three properties are left out of equals, hashCode, copy and
     * toString, and can be set after construction without changing equality.
     */
    var firstItem : Boolean = false
    var lastItem : Boolean = false
    var uniqueId : String = ""

    companion object {
        const val SECOND_MILLIS = 1 * 1000
        const val MINUTE_MILLIS = 60 * SECOND_MILLIS
        const val HOUR_MILLIS = 60 * MINUTE_MILLIS
        const val DAY_MILLIS = 24 * HOUR_MILLIS
        const val WEEK_MILLIS = 7 * DAY_MILLIS
        /**
         * The 4L makes this a Long, because 4 weeks is 2,419,200,000 ms, above Int's maximum of
         * 2,147,483,647. A month here is 28 days and a year is 336 days.
         */
        const val MONTH_MILLIS = 4L * WEEK_MILLIS
        const val YEAR_MILLIS = 12 * MONTH_MILLIS

        /**
         * Each of these is created on first use by getTime and then shared by every instance.
         */
        var dateFormat : SimpleDateFormat? = null
        var calendar : Calendar? = null
        var sdf : SimpleDateFormat? = null
        var isEven : Boolean = true
    }

    /**
     * Returns dateTime unchanged when it does not match the parse pattern, otherwise a phrase
     * measured from System.currentTimeMillis.
     */
    fun getTime(): String? {
        val now: Long = System.currentTimeMillis()
        if (Companion.dateFormat == null) {
            Companion.dateFormat = SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.ENGLISH)
        }
        if (Companion.calendar == null) {
            Companion.calendar = Calendar.getInstance()
        }
        if (Companion.sdf == null) {
            Companion.sdf = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
        }
        var fileTime: Long = 0
        try {
            // When parsing fails, the raw dateTime is returned as it is.
            Companion.calendar?.time = Companion.dateFormat?.parse(dateTime)
            // The shared calendar now holds this row's instant, which the non-positive branch
            // below formats.
            fileTime = Companion.calendar?.timeInMillis ?: 0
        } catch (e: ParseException) {
            e.printStackTrace()
            return dateTime
        }
        // A time in the future is shown as just now
        if (fileTime > now) {
            return "Just Now"
        }
        // Non-positive time: show the calendar's date, or nothing for an empty dateTime
        if (fileTime <= 0) {
            val date = sdf?.format(Companion.calendar?.time)!!
            return if (dateTime == "") "" else date
        }
        // For example, 10 days floors to "1 weeks ago", 40 days falls in "A month ago", and 100
        // days gives 100 / 28 = 3, so "3 month ago".
        val diff = now - fileTime
        // Counts are floored, so a diff of 130 minutes gives "2 hours ago" and 50 to 119 minutes
        // gives "An hour ago".
        return if (diff < MINUTE_MILLIS) {
            "Just Now"
        } else if (diff < 2 * MINUTE_MILLIS) {
            "A minute ago"
        } else if (diff < 50 * MINUTE_MILLIS) {
            (diff / MINUTE_MILLIS).toString() + " minutes ago"
        } else if (diff < 2 * HOUR_MILLIS) {
            "An hour ago"
        } else if (diff < 24 * HOUR_MILLIS) {
            (diff / HOUR_MILLIS).toString() + " hours ago"
        } else if (diff < 48 * HOUR_MILLIS) {
            "Yesterday"
        } else if (diff < 7 * DAY_MILLIS) {
            (diff / DAY_MILLIS).toString() + " days ago"
        } else if (diff < 4L * WEEK_MILLIS) {
            (diff / WEEK_MILLIS).toString() + " weeks ago"
        } else if (diff < 2 * MONTH_MILLIS) {
            "A month ago"
        } else if (diff < 12 * MONTH_MILLIS) {
            (diff / MONTH_MILLIS).toString() + " month ago"
        } else if (diff < 2 * YEAR_MILLIS) {
            "A year ago"
        } else {
            (diff / YEAR_MILLIS).toString() + " years ago"
        }
    }


}
