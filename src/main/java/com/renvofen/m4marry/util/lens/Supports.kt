/*
 * Requires implementers to supply the notification type string, which EventMapper returns as
 * notification.
 */
package com.renvofen.m4marry.util.lens

interface Supports {
    fun mapNotificationType(): String
}
