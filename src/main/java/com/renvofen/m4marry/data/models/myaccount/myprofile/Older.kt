/*
 * Gson model for one horoscope image record, with its approval status, upload and approval dates
 * and decline reason.
 */
package com.renvofen.m4marry.data.models.myaccount.myprofile

import com.google.gson.annotations.SerializedName

/**
 * The dates and status stay raw nullable strings, so callers must parse them and handle null
 * themselves.
 */
data class Older(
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
