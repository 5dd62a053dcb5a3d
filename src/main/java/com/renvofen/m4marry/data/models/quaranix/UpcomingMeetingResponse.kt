package com.renvofen.m4marry.data.models.quaranix

import v8.c_2

/**
 * @Purpose: Data class to hold API response for upcoming schedule
 */
data class UpcomingMeetingResponse(
    @c_2("date")
    val date: String? = null,

    @c_2("profilePassword")
    val profilePassword: String? = null,

    @c_2("active")
    val active: Boolean? = null,

    @c_2("shareId")
    val shareId: String? = null,

    @c_2("userId")
    val userId: String? = null,

    @c_2("doCancel")
    val doCancel: Boolean? = null,

    @c_2("nextMeeting")
    val nextMeeting: String? = null,

    @c_2("requestedBy")
    val requestedBy: String? = null,

    @c_2("password")
    val password: String? = null,

    @c_2("requestId")
    val requestId: String? = null,

    @c_2("startTime")
    val startTime: String? = null,

    @c_2("id")
    val id: String? = null,

    @c_2("endTime")
    val endTime: String? = null,

    @c_2("virtualmeetsAllowed")
    val virtualmeetsAllowed: String? = null,

    @c_2("status")
    val status: String? = null
)
