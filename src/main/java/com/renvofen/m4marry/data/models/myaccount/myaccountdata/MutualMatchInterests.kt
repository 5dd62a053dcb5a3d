package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * Holds the same six counts as MutMatchInterests, but the fields can be reassigned and the class
 * is not Parcelable.
 */
data class MutualMatchInterests(
    @c_2("mutMatchInterestSentPending")
    var mutMatchInterestSentPending: Int? = null,
    @c_2("mutMatchInterestSentAccepted")
    var mutMatchInterestSentAccepted: Int? = null,
    @c_2("mutMatchInterestReceivedPending")
    var mutMatchInterestReceivedPending: Int? = null,
    @c_2("mutMatchInterestReceivedAccepted")
    var mutMatchInterestReceivedAccepted: Int? = null,
    @c_2("totalMutMatchInterestsSend")
    var totalMutMatchInterestsSend: Int? = null,
    @c_2("totalMutMatchInterestsReceived")
    var totalMutMatchInterestsReceived: Int? = null
)
