package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.c_2

/**
 * Dates and status stay nullable strings; this class neither parses nor checks them.
 */
data class Older(
    @c_2("id")
    var id: String? = null,
    @c_2("horoscopeImage")
    var horoscopeImage: String? = null,
    @c_2("approvalStatus")
    var approvalStatus: String? = null,
    @c_2("uploadedDate")
    var uploadedDate: String? = null,
    @c_2("approvedDate")
    var approvedDate: String? = null,
    @c_2("declineReason")
    var declineReason: String? = null
)
