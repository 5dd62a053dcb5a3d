package com.renvofen.m4marry.data.models.inbox.details

import v8.c_2

/**
 * Every field defaults to null, so callers must null-check each one. Flags such as reminderSent
 * and showAlert stay strings; only error is Boolean and profileView is Int.
 */
data class SentInterestDetailsDto(
  @c_2("userId") var userId: String? = null,
  @c_2("sentDate") var sentDate: String? = null,
  @c_2("reminderSent") var reminderSent: String? = null,
  @c_2("reminderSentDate") var reminderSentDate: String? = null,
  @c_2("approvalStatus") var approvalStatus: String? = null,
  @c_2("approvalDate") var approvalDate: String? = null,
  @c_2("declineTextId") var declineTextId: String? = null,
  @c_2("interestTextId") var interestTextId: String? = null,
  @c_2("sendReminder") var sendReminder: String? = null,
  @c_2("reminderMsg") var reminderMsg: String? = null,
  @c_2("showAlert") var showAlert: String? = null,
  @c_2("error") var error: Boolean? = null,
  @c_2("status") var status: String? = null,
  @c_2("interestText") var interestText: String? = null,
  @c_2("profileView") var profileView: Int? = null,
  @c_2("profileStatus") var profileStatus: String? = null,
)
