/*
 * Holds one record read from JSON by Gson, with its times, status and request id all kept as raw
 * strings.
 */
package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

/**
 * Each property is nullable and defaults to null, so any key the JSON leaves out stays null.
 */
data class QuaraNix(
  @SerializedName("id") val id: String? = null,
  @SerializedName("startTime") val startTime: String? = null,
  @SerializedName("endTime") val endTime: String? = null,
  @SerializedName("status") val status: String? = null,
  @SerializedName("statusUpdatedBy") val statusUpdatedBy: String? = null,
  @SerializedName("requestId") val requestId: String? = null
)
