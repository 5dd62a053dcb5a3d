package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Each count is nullable with a null default, so a missing count stays null rather than zero;
 * callers must tell the two apart.
 */
data class MutMatchInterests(

    @c_2("totalMutMatchInterestsSend")
    val totalMutMatchInterestsSend: Int? = null,

    @c_2("mutMatchInterestSentPending")
    val mutMatchInterestSentPending: Int? = null,

    @c_2("mutMatchInterestSentAccepted")
    val mutMatchInterestSentAccepted: Int? = null,

    @c_2("mutMatchInterestReceivedPending")
    val mutMatchInterestReceivedPending: Int? = null,

    @c_2("mutMatchInterestReceivedAccepted")
    val mutMatchInterestReceivedAccepted: Int? = null,

    @c_2("totalMutMatchInterestsReceived")
    val totalMutMatchInterestsReceived: Int? = null
)
