package com.renvofen.m4marry.util

import android.content.Context

/**
 * Relative times ("5 minutes ago", "2 days ago") of last-login and activity dates.
 */
object DateUtils {

    /** How long before [now] the moment [time] lies, in the device language; both in millis. */
    @JvmStatic
    fun getTimeAgo(time: Long, now: Long): String =
        android.text.format.DateUtils.getRelativeTimeSpanString(
            time, now, android.text.format.DateUtils.MINUTE_IN_MILLIS
        ).toString()

    @JvmStatic
    fun getTimeAgo(time: Long, now: Long, context: Context?): String = getTimeAgo(time, now)
}
