package com.renvofen.m4marry.data.models.inbox.details

import v8.c_2

/**
 * Every field is nullable and defaults to null, so a key missing from the response stays null;
 * callers pick their own fallback.
 */
data class MessageDetailsDto(
    @c_2("messages") var messages: ArrayList<Messages>? = null,
    @c_2("showTextbox") var showTextbox: Boolean? = null,
    @c_2("canSentReminder") var canSentReminder: Boolean? = null,
    @c_2("showReply") var showReply: Boolean? = null,
    @c_2("messageLimitExceed") var messageLimitExceed: Boolean? = null,
    @c_2("infoText") var infoText: String? = null,
    @c_2("profileStatus") var profileStatus: String? = null
) {


    /**
     * hasReplied and reminderSent are strings, not Booleans, so their values must be compared as
     * text.
     */
    data class Messages(
        @c_2("id") var id: String? = null,
        @c_2("userId") var userId: String? = null,
        @c_2("sentDate") var sentDate: String? = null,
        @c_2("messageText") var messageText: String? = null,
        @c_2("hasReplied") var hasReplied: String? = null,
        @c_2("replyId") var replyId: String? = null,
        @c_2("reminderSent") var reminderSent: String? = null,
        @c_2("reminderText") var reminderText: String? = null,
        @c_2("reminderSentDate") var reminderSentDate: String? = null,
        @c_2("sender") var sender: String? = null

    )

}
