package com.renvofen.m4marry.data.models.myaccount.myprofile

import v8.c_2

/**
 * Dates and approvalStatus stay raw nullable strings and are never parsed or checked here. All
 * fields default to null.
 */
data class Latest(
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
