/*
 * Describes one uploaded horoscope image and its review state as nullable strings mapped by Gson.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

/**
 * Dates and approval status stay raw strings, so nothing here parses or checks them.
 */
data class Latest(
@SerializedName("id")
    var id: String? = null,

@SerializedName("horoscopeImage")
    var horoscopeImage: String? = null,

@SerializedName("approvalStatus")
var approvalStatus: String? = null,

@SerializedName("uploadedDate")
var uploadedDate: String? = null,

@SerializedName("approvedDate")
var approvedDate: String? = null,

@SerializedName("declineReason")
var declineReason: String? = null
)
