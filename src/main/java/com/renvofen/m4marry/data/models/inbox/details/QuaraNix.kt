package com.renvofen.m4marry.data.models.inbox.details

import v8.c_2

/**
 * Unlike the other inbox models, fields are val, so changes require copy(); times stay unparsed
 * strings.
 */
data class QuaraNix(
  @c_2("id") val id: String? = null,
  @c_2("startTime") val startTime: String? = null,
  @c_2("endTime") val endTime: String? = null,
  @c_2("status") val status: String? = null,
  @c_2("statusUpdatedBy") val statusUpdatedBy: String? = null,
  @c_2("requestId") val requestId: String? = null
)
