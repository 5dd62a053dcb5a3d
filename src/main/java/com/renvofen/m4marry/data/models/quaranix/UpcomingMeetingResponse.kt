package com.renvofen.m4marry.data.models.quaranix

import com.google.gson.annotations.SerializedName

/**
 * @Purpose: Data class to hold API response for upcoming schedule
 */
data class UpcomingMeetingResponse(
    @SerializedName("date")
    val date: String? = null,

    @SerializedName("profilePassword")
    val profilePassword: String? = null,

    @SerializedName("active")
    val active: Boolean? = null,

    @SerializedName("shareId")
    val shareId: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("doCancel")
    val doCancel: Boolean? = null,

    @SerializedName("nextMeeting")
    val nextMeeting: String? = null,

    @SerializedName("requestedBy")
    val requestedBy: String? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("requestId")
    val requestId: String? = null,

    @SerializedName("startTime")
    val startTime: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("endTime")
    val endTime: String? = null,

    @SerializedName("virtualmeetsAllowed")
    val virtualmeetsAllowed: String? = null,

    @SerializedName("status")
    val status: String? = null
)
