/*
 * Maps profile-activity fields from JSON through Gson. Each field is nullable with a null default,
 * so a missing key stays null. The counts are typed as String, not Int.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class ProfileInfo(
    @SerializedName("totalProfileVisitedCount")
    var totalProfileVisitedCount: String? = null,
    @SerializedName("profilesVisitedByMeCount")
    var profilesVisitedByMeCount: String? = null,
    @SerializedName("smsAlerts")
    var smsAlerts: String? = null,
    @SerializedName("recommendations")
    var recommendations: String? = null,
    @SerializedName("emailVerificationMailSent")
    var emailVerificationMailSent: Boolean? = null
)
