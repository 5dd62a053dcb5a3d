package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * Counts are held as nullable strings, so convert them before arithmetic and expect null when
 * unset.
 */
data class ProfileInfo(
    @c_2("totalProfileVisitedCount")
    var totalProfileVisitedCount: String? = null,
    @c_2("profilesVisitedByMeCount")
    var profilesVisitedByMeCount: String? = null,
    @c_2("smsAlerts")
    var smsAlerts: String? = null,
    @c_2("recommendations")
    var recommendations: String? = null,
    @c_2("emailVerificationMailSent")
    var emailVerificationMailSent: Boolean? = null
)
