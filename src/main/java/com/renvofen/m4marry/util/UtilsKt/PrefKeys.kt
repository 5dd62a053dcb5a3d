/*
 * Holds the notification_count key as a compile-time constant.
 */
package com.renvofen.m4marry.util.UtilsKt

class PrefKeys {
    companion object {
        const val notificationCount = "notification_count"
    }
}
