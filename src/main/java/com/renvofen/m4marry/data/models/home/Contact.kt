package com.renvofen.m4marry.data.models.home

import v8.c_2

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
    @c_2("horoRequestSent")
    val horoRequestSent: Int? = null,
    @c_2("horoscopePwdSentRequestsResponded")
    val horoscopePwdSentRequestsResponded: Int? = null,
    @c_2("lastLogin")
    val lastLogin: String? = null,
    @c_2("introVideo")
    val introVideo: String? = null,
    @c_2("reminderReceived")
    val reminderReceived: Int? = null,
    @c_2("profileStatus")
    val profileStatus: String? = null,
    @c_2("profileImagesThumb")
    val profileImagesThumb: String? = null,
    @c_2("totalRequests")
    val totalRequests: Int? = null,
    @c_2("matchingMembers")
    val matchingMembers: MatchingMembers? = null,
    @c_2("photoPwdSentRequestsResponded")
    val photoPwdSentRequestsResponded: Int? = null,
    @c_2("pushNotficationCount")
    val pushNotficationCount: String? = null,
    @c_2("totalMessagesReceived")
    val totalMessagesReceived: Int? = null,
    @c_2("matchHistoryCount")
    val matchHistoryCount: String? = null,
    @c_2("interestReceivedPending")
    val interestReceivedPending: Int? = null,
    @c_2("profileVisitedByGuestCount")
    val profileVisitedByGuestCount: String? = null,
    @c_2("mobile1Onhold")
    val mobile1Onhold: String? = null,
    @c_2("totalInterestsReceived")
    val totalInterestsReceived: Int? = null,
    @c_2("interestSentAccepted")
    val interestSentAccepted: Int? = null,
    @c_2("smsAllowed")
    val smsAllowed: Int? = null,
    @c_2("totalSms")
    val totalSms: Int? = null,
    @c_2("premEmptyRequestSent")
    val premEmptyRequestSent: String? = null,
    @c_2("messageReceivedResponded")
    val messageReceivedResponded: Int? = null,
    @c_2("photoPwdReceivedRequestResponded")
    val photoPwdReceivedRequestResponded: Int? = null,
    @c_2("interestReceivedAccepted")
    val interestReceivedAccepted: Int? = null,
    @c_2("photoPwdReceivedRequestNew")
    val photoPwdReceivedRequestNew: Int? = null,
    @c_2("totalRequestSent")
    val totalRequestSent: Int? = null,
    @c_2("messageSentAwaiting")
    val messageSentAwaiting: Int? = null,
    @c_2("profileCompleteness")
    val profileCompleteness: Int? = null,
    @c_2("profileId")
    val profileId: String? = null,
    @c_2("profileVisitedCount")
    val profileVisitedCount: String? = null,
    @c_2("name")
    val name: String? = null,
    @c_2("totalMessages")
    val totalMessages: Int? = null,
    @c_2("mobile2Onhold")
    val mobile2Onhold: String? = null,
    @c_2("messageReminderSent")
    val messageReminderSent: Int? = null,
    @c_2("smsReceived")
    val smsReceived: Int? = null,
    @c_2("interestReceivedNew")
    val interestReceivedNew: Int? = null,
    @c_2("mutMatchInterests")
    val mutMatchInterests: MutMatchInterests? = null,
    @c_2("gender")
    val gender: String? = null,
    @c_2("interestSentNew")
    val interestSentNew: String? = null,
    @c_2("horoscopePwdReceivedRequestPending")
    val horoscopePwdReceivedRequestPending: Int? = null,
    @c_2("royaleMatchInterests")
    val royaleMatchInterests: RoyaleMatchInterests? = null,
    @c_2("totalInterestsSend")
    val totalInterestsSend: Int? = null,
    @c_2("totalRequestReceived")
    val totalRequestReceived: Int? = null,
    @c_2("createdOn")
    val createdOn: String? = null,
    @c_2("landlineOnhold")
    val landlineOnhold: String? = null,
    @c_2("photoRequestSent")
    val photoRequestSent: Int? = null,
    @c_2("yetToBeViewed")
    val yetToBeViewed: YetToBeViewed? = null,
    @c_2("accountStatus")
    val accountStatus: String? = null,
    @c_2("messageSentUnread")
    val messageSentUnread: Int? = null,
    @c_2("photoRequestReceived")
    val photoRequestReceived: Int? = null,
    @c_2("messageReminderReceived")
    val messageReminderReceived: Int? = null,
    @c_2("interestSentPendingAction")
    val interestSentPendingAction: Int? = null,
    @c_2("totalRemindersSend")
    val totalRemindersSend: Int? = null,
    @c_2("interestReminderReceived")
    val interestReminderReceived: Int? = null,
    @c_2("interestReminderSent")
    val interestReminderSent: Int? = null,
    @c_2("messageReceivedNew")
    val messageReceivedNew: Int? = null,
    @c_2("doYouKnow")
    val doYouKnow: DoYouKnow? = null,
    @c_2("isApproved")
    val isApproved: String? = null,
    @c_2("profileImageViews")
    val profileImageViews: String? = null,
    @c_2("interestReceivedDeclined")
    val interestReceivedDeclined: Int? = null,
    @c_2("email")
    val email: String? = null,
    @c_2("yetToBeContacted")
    val yetToBeContacted: YetToBeContacted? = null,
    @c_2("isCompleted")
    val isCompleted: String? = null,
    @c_2("horoscopePwdReceivedRequestResponded")
    val horoscopePwdReceivedRequestResponded: Int? = null,
    @c_2("horoRequestReceived")
    val horoRequestReceived: Int? = null,
    @c_2("newMatches")
    val newMatches: NewMatches? = null,
    @c_2("totalRemindersReceived")
    val totalRemindersReceived: Int? = null,
    @c_2("interestSentDeclined")
    val interestSentDeclined: Int? = null,
    @c_2("horoscopePwdSentRequestsPending")
    val horoscopePwdSentRequestsPending: Int? = null,
    @c_2("horoscopePwdReceivedRequestNew")
    val horoscopePwdReceivedRequestNew: Int? = null,
    @c_2("horoscopeMatches")
    val horoscopeMatches: Int? = null,
    @c_2("photoPwdSentRequestsPending")
    val photoPwdSentRequestsPending: Int? = null,
    @c_2("introVideoViews")
    val introVideoViews: String? = null,
    @c_2("premEmptyRequestReceived")
    val premEmptyRequestReceived: String? = null,
    @c_2("photoProtected")
    val photoProtected: String? = null,
    @c_2("photoPwdReceivedRequestPending")
    val photoPwdReceivedRequestPending: Int? = null,
    @c_2("messageSentRepliesReceived")
    val messageSentRepliesReceived: Int? = null,
    @c_2("messageReceivedAwaiting")
    val messageReceivedAwaiting: Int? = null,
    @c_2("smsSent")
    val smsSent: Int? = null,
    @c_2("totalReminders")
    val totalReminders: Int? = null,
    @c_2("totalMessagesSend")
    val totalMessagesSend: Int? = null,
    @c_2("totalInterests")
    val totalInterests: Int? = null,
    @c_2("quaraNixReceivedRequestNew")
    val quaraNixReceivedRequestNew: Int? = null,
    @c_2("quaraNixReceivedRequestPending")
    val quaraNixReceivedRequestPending: String? = null,
    @c_2("quaraNixReceivedRequestResponded")
    val quaraNixReceivedRequestResponded: String? = null,
    @c_2("quaraNixSentRequestPending")
    val quaraNixSentRequestPending: String? = null,
    @c_2("quaraNixSentRequestResponded")
    val quaraNixSentRequestResponded: String? = null
)
