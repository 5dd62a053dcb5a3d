/*
 * Holds the details of one received interest as Gson maps them from JSON, with each key bound to
 * its property through @SerializedName. Every value is nullable and defaults to null, so a key
 * missing from the response leaves that property null. Dates, status flags and reminder markers
 * arrive as raw strings and are not parsed here.
 */
package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

/**
 * All constructor parameters have defaults, so Kotlin also generates a no-argument constructor.
 * Being a data class, equals, hashCode and copy compare or copy every property. Because the JSON
 * names are fixed by the annotations, renaming a property does not change which key fills it.
 */
data class ReceivedInterestDetailsDto(

    @SerializedName("interestTextId")
    var interestTextId: String? = null,

    @SerializedName("interestStatus")
    var interestStatus: String? = null,

    @SerializedName("senderDeleteStatus")
    var senderDeleteStatus: String? = null,

    @SerializedName("receiverDeleteStatus")
    var receiverDeleteStatus: String? = null,

    @SerializedName("sentDate")
    var sentDate: String? = null,

    @SerializedName("approvalStatus")
    var approvalStatus: String? = null,

    @SerializedName("approvalDate")
    var approvalDate: String? = null,

    @SerializedName("declineTextId")
    var declineTextId: String? = null,

    @SerializedName("reminderSent")
    var reminderSent: String? = null,

    @SerializedName("reminderSentDate")
    var reminderSentDate: String? = null,

    @SerializedName("senderDeleteFrom")
    var senderDeleteFrom: String? = null,

    @SerializedName("receiverDeleteFrom")
    var receiverDeleteFrom: String? = null,

    @SerializedName("senderReminderDeleteStatus")
    var senderReminderDeleteStatus: String? = null,

    @SerializedName("receiverReminderDeleteStatus")
    var receiverReminderDeleteStatus: String? = null,

    @SerializedName("interestText")
    var interestText: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("notSendReason")
    var notSendReason: String? = null,

    @SerializedName("sendReminder")
    var sendReminder: String? = null,

    @SerializedName("reminderMsg")
    var reminderMsg: String? = null,

    @SerializedName("error")
    var error: Boolean? = null,

    @SerializedName("profileStatus")
    var profileStatus: String? = null,

    @SerializedName("profileView")
    var profileView: Int? = null

)
