/*
 * Carries the details of one sent interest as Gson reads them from JSON: dates, approval and
 * reminder state, and text ids, mostly as strings.
 */
package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable, nullable and null by default. Flag-like values such as reminderSent,
 * sendReminder and showAlert stay strings, so callers compare text; only error is Boolean and only
 * profileView is Int.
 */
data class SentInterestDetailsDto(
  @SerializedName("userId") var userId: String? = null,
  @SerializedName("sentDate") var sentDate: String? = null,
  @SerializedName("reminderSent") var reminderSent: String? = null,
  @SerializedName("reminderSentDate") var reminderSentDate: String? = null,
  @SerializedName("approvalStatus") var approvalStatus: String? = null,
  @SerializedName("approvalDate") var approvalDate: String? = null,
  @SerializedName("declineTextId") var declineTextId: String? = null,
  @SerializedName("interestTextId") var interestTextId: String? = null,
  @SerializedName("sendReminder") var sendReminder: String? = null,
  @SerializedName("reminderMsg") var reminderMsg: String? = null,
  @SerializedName("showAlert") var showAlert: String? = null,
  @SerializedName("error") var error: Boolean? = null,
  @SerializedName("status") var status: String? = null,
  @SerializedName("interestText") var interestText: String? = null,
  @SerializedName("profileView") var profileView: Int? = null,
  @SerializedName("profileStatus") var profileStatus: String? = null,
)
