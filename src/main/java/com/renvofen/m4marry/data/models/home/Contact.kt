package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Contact() with no arguments is valid and any
 * key absent from the payload stays null; readers must null-check each field rather than assume
 * zero. Several counts are typed String rather than Int (pushNotficationCount, matchHistoryCount,
 * profileVisitedCount, profileVisitedByGuestCount, profileImageViews, introVideoViews,
 * interestSentNew, premEmptyRequestSent, premEmptyRequestReceived and the
 * quaraNix…Pending/Responded fields), so they need parsing before arithmetic, while
 * quaraNixReceivedRequestNew is an Int. Each annotation string equals its property name
 * exactly, spellings such as pushNotficationCount and totalInterestsSend included, so a renamed
 * property should keep its annotation string unchanged. Because this is a data class, equals,
 * hashCode and copy cover all of these fields, including the nested MatchingMembers,
 * MutMatchInterests, RoyaleMatchInterests, YetToBeViewed, YetToBeContacted, DoYouKnow and
 * NewMatches objects.
 */
data class Contact(
    @SerializedName("horoRequestSent")
    val horoRequestSent: Int? = null,
    @SerializedName("horoscopePwdSentRequestsResponded")
    val horoscopePwdSentRequestsResponded: Int? = null,
    @SerializedName("lastLogin")
    val lastLogin: String? = null,
    @SerializedName("introVideo")
    val introVideo: String? = null,
    @SerializedName("reminderReceived")
    val reminderReceived: Int? = null,
    @SerializedName("profileStatus")
    val profileStatus: String? = null,
    @SerializedName("profileImagesThumb")
    val profileImagesThumb: String? = null,
    @SerializedName("totalRequests")
    val totalRequests: Int? = null,
    @SerializedName("matchingMembers")
    val matchingMembers: MatchingMembers? = null,
    @SerializedName("photoPwdSentRequestsResponded")
    val photoPwdSentRequestsResponded: Int? = null,
    @SerializedName("pushNotficationCount")
    val pushNotficationCount: String? = null,
    @SerializedName("totalMessagesReceived")
    val totalMessagesReceived: Int? = null,
    @SerializedName("matchHistoryCount")
    val matchHistoryCount: String? = null,
    @SerializedName("interestReceivedPending")
    val interestReceivedPending: Int? = null,
    @SerializedName("profileVisitedByGuestCount")
    val profileVisitedByGuestCount: String? = null,
    @SerializedName("mobile1Onhold")
    val mobile1Onhold: String? = null,
    @SerializedName("totalInterestsReceived")
    val totalInterestsReceived: Int? = null,
    @SerializedName("interestSentAccepted")
    val interestSentAccepted: Int? = null,
    @SerializedName("smsAllowed")
    val smsAllowed: Int? = null,
    @SerializedName("totalSms")
    val totalSms: Int? = null,
    @SerializedName("premEmptyRequestSent")
    val premEmptyRequestSent: String? = null,
    @SerializedName("messageReceivedResponded")
    val messageReceivedResponded: Int? = null,
    @SerializedName("photoPwdReceivedRequestResponded")
    val photoPwdReceivedRequestResponded: Int? = null,
    @SerializedName("interestReceivedAccepted")
    val interestReceivedAccepted: Int? = null,
    @SerializedName("photoPwdReceivedRequestNew")
    val photoPwdReceivedRequestNew: Int? = null,
    @SerializedName("totalRequestSent")
    val totalRequestSent: Int? = null,
    @SerializedName("messageSentAwaiting")
    val messageSentAwaiting: Int? = null,
    @SerializedName("profileCompleteness")
    val profileCompleteness: Int? = null,
    @SerializedName("profileId")
    val profileId: String? = null,
    @SerializedName("profileVisitedCount")
    val profileVisitedCount: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("totalMessages")
    val totalMessages: Int? = null,
    @SerializedName("mobile2Onhold")
    val mobile2Onhold: String? = null,
    @SerializedName("messageReminderSent")
    val messageReminderSent: Int? = null,
    @SerializedName("smsReceived")
    val smsReceived: Int? = null,
    @SerializedName("interestReceivedNew")
    val interestReceivedNew: Int? = null,
    @SerializedName("mutMatchInterests")
    val mutMatchInterests: MutMatchInterests? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("interestSentNew")
    val interestSentNew: String? = null,
    @SerializedName("horoscopePwdReceivedRequestPending")
    val horoscopePwdReceivedRequestPending: Int? = null,
    @SerializedName("royaleMatchInterests")
    val royaleMatchInterests: RoyaleMatchInterests? = null,
    @SerializedName("totalInterestsSend")
    val totalInterestsSend: Int? = null,
    @SerializedName("totalRequestReceived")
    val totalRequestReceived: Int? = null,
    @SerializedName("createdOn")
    val createdOn: String? = null,
    @SerializedName("landlineOnhold")
    val landlineOnhold: String? = null,
    @SerializedName("photoRequestSent")
    val photoRequestSent: Int? = null,
    @SerializedName("yetToBeViewed")
    val yetToBeViewed: YetToBeViewed? = null,
    @SerializedName("accountStatus")
    val accountStatus: String? = null,
    @SerializedName("messageSentUnread")
    val messageSentUnread: Int? = null,
    @SerializedName("photoRequestReceived")
    val photoRequestReceived: Int? = null,
    @SerializedName("messageReminderReceived")
    val messageReminderReceived: Int? = null,
    @SerializedName("interestSentPendingAction")
    val interestSentPendingAction: Int? = null,
    @SerializedName("totalRemindersSend")
    val totalRemindersSend: Int? = null,
    @SerializedName("interestReminderReceived")
    val interestReminderReceived: Int? = null,
    @SerializedName("interestReminderSent")
    val interestReminderSent: Int? = null,
    @SerializedName("messageReceivedNew")
    val messageReceivedNew: Int? = null,
    @SerializedName("doYouKnow")
    val doYouKnow: DoYouKnow? = null,
    @SerializedName("isApproved")
    val isApproved: String? = null,
    @SerializedName("profileImageViews")
    val profileImageViews: String? = null,
    @SerializedName("interestReceivedDeclined")
    val interestReceivedDeclined: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("yetToBeContacted")
    val yetToBeContacted: YetToBeContacted? = null,
    @SerializedName("isCompleted")
    val isCompleted: String? = null,
    @SerializedName("horoscopePwdReceivedRequestResponded")
    val horoscopePwdReceivedRequestResponded: Int? = null,
    @SerializedName("horoRequestReceived")
    val horoRequestReceived: Int? = null,
    @SerializedName("newMatches")
    val newMatches: NewMatches? = null,
    @SerializedName("totalRemindersReceived")
    val totalRemindersReceived: Int? = null,
    @SerializedName("interestSentDeclined")
    val interestSentDeclined: Int? = null,
    @SerializedName("horoscopePwdSentRequestsPending")
    val horoscopePwdSentRequestsPending: Int? = null,
    @SerializedName("horoscopePwdReceivedRequestNew")
    val horoscopePwdReceivedRequestNew: Int? = null,
    @SerializedName("horoscopeMatches")
    val horoscopeMatches: Int? = null,
    @SerializedName("photoPwdSentRequestsPending")
    val photoPwdSentRequestsPending: Int? = null,
    @SerializedName("introVideoViews")
    val introVideoViews: String? = null,
    @SerializedName("premEmptyRequestReceived")
    val premEmptyRequestReceived: String? = null,
    @SerializedName("photoProtected")
    val photoProtected: String? = null,
    @SerializedName("photoPwdReceivedRequestPending")
    val photoPwdReceivedRequestPending: Int? = null,
    @SerializedName("messageSentRepliesReceived")
    val messageSentRepliesReceived: Int? = null,
    @SerializedName("messageReceivedAwaiting")
    val messageReceivedAwaiting: Int? = null,
    @SerializedName("smsSent")
    val smsSent: Int? = null,
    @SerializedName("totalReminders")
    val totalReminders: Int? = null,
    @SerializedName("totalMessagesSend")
    val totalMessagesSend: Int? = null,
    @SerializedName("totalInterests")
    val totalInterests: Int? = null,
    @SerializedName("quaraNixReceivedRequestNew")
    val quaraNixReceivedRequestNew: Int? = null,
    @SerializedName("quaraNixReceivedRequestPending")
    val quaraNixReceivedRequestPending: String? = null,
    @SerializedName("quaraNixReceivedRequestResponded")
    val quaraNixReceivedRequestResponded: String? = null,
    @SerializedName("quaraNixSentRequestPending")
    val quaraNixSentRequestPending: String? = null,
    @SerializedName("quaraNixSentRequestResponded")
    val quaraNixSentRequestResponded: String? = null
)
