/*
 * Holds the message-details response that Gson fills by matching each @SerializedName key, with
 * one nested Messages entry for each message in the list.
 */
package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON reads as null
 * rather than false or empty, and callers must null-check before use.
 */
data class MessageDetailsDto(
    @SerializedName("messages") var messages: ArrayList<Messages>? = null,
    @SerializedName("showTextbox") var showTextbox: Boolean? = null,
    @SerializedName("canSentReminder") var canSentReminder: Boolean? = null,
    @SerializedName("showReply") var showReply: Boolean? = null,
    @SerializedName("messageLimitExceed") var messageLimitExceed: Boolean? = null,
    @SerializedName("infoText") var infoText: String? = null,
    @SerializedName("profileStatus") var profileStatus: String? = null
) {


    /**
     * Flags such as hasReplied and reminderSent are kept as strings, not booleans, so callers
     * compare their text.
     */
    data class Messages(
        @SerializedName("id") var id: String? = null,
        @SerializedName("userId") var userId: String? = null,
        @SerializedName("sentDate") var sentDate: String? = null,
        @SerializedName("messageText") var messageText: String? = null,
        @SerializedName("hasReplied") var hasReplied: String? = null,
        @SerializedName("replyId") var replyId: String? = null,
        @SerializedName("reminderSent") var reminderSent: String? = null,
        @SerializedName("reminderText") var reminderText: String? = null,
        @SerializedName("reminderSentDate") var reminderSentDate: String? = null,
        @SerializedName("sender") var sender: String? = null

    )

}
