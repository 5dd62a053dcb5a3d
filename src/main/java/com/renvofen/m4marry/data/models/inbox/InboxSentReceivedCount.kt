/*
 * Holds paired sent and received totals for several inbox categories as one immutable value, with
 * every count stored as a String rather than a number.
 */
package com.renvofen.m4marry.data.models.inbox

/**
 * All twenty properties default to an empty string, so an instance can be built with only the
 * counts at hand; the data class equality compares every property, and copy replaces only the
 * named ones.
 */
data class InboxSentReceivedCount(
    val allSent: String = "",
    val allReceived: String = "",
    val interestSent: String = "",
    val interestReceived: String = "",
    val messagesSent: String = "",
    val messagesReceived: String = "",
    val smsSent: String = "",
    val smsReceived: String = "",
    val reminderSent: String = "",
    val reminderReceived: String = "",
    val allRequestsSent: String = "",
    val allRequestsReceived: String = "",
    val photoVideoSent: String = "",
    val photoVideoReceived: String = "",
    val horoscopeSent: String = "",
    val horoscopeReceived: String = "",
    val profileUpdateSent: String = "",
    val profileUpdateReceived: String = "",
    val quaraNixSent: String = "",
    val quaraNixReceived: String = "",
)
