package com.renvofen.m4marry.data.models.inbox.details

import json.JsonKey

/**
 * Every property defaults to null, so an instance can be built with no arguments and any field
 * never set stays null; callers must null-check each one. Flags such as reminderSent and
 * sendReminder are held as strings; only error is Boolean and profileView Int.
 */
data class ReceivedInterestDetailsDto(

    @JsonKey("interestTextId")
    var interestTextId: String? = null,

    @JsonKey("interestStatus")
    var interestStatus: String? = null,

    @JsonKey("senderDeleteStatus")
    var senderDeleteStatus: String? = null,

    @JsonKey("receiverDeleteStatus")
    var receiverDeleteStatus: String? = null,

    @JsonKey("sentDate")
    var sentDate: String? = null,

    @JsonKey("approvalStatus")
    var approvalStatus: String? = null,

    @JsonKey("approvalDate")
    var approvalDate: String? = null,

    @JsonKey("declineTextId")
    var declineTextId: String? = null,

    @JsonKey("reminderSent")
    var reminderSent: String? = null,

    @JsonKey("reminderSentDate")
    var reminderSentDate: String? = null,

    @JsonKey("senderDeleteFrom")
    var senderDeleteFrom: String? = null,

    @JsonKey("receiverDeleteFrom")
    var receiverDeleteFrom: String? = null,

    @JsonKey("senderReminderDeleteStatus")
    var senderReminderDeleteStatus: String? = null,

    @JsonKey("receiverReminderDeleteStatus")
    var receiverReminderDeleteStatus: String? = null,

    @JsonKey("interestText")
    var interestText: String? = null,

    @JsonKey("status")
    var status: String? = null,

    @JsonKey("notSendReason")
    var notSendReason: String? = null,

    @JsonKey("sendReminder")
    var sendReminder: String? = null,

    @JsonKey("reminderMsg")
    var reminderMsg: String? = null,

    @JsonKey("error")
    var error: Boolean? = null,

    @JsonKey("profileStatus")
    var profileStatus: String? = null,

    @JsonKey("profileView")
    var profileView: Int? = null

)
