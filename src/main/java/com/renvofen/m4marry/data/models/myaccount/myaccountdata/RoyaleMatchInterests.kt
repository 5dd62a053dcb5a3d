package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * These fields are mutable, and nothing here keeps the total equal to the sum of the three counts.
 */
data class RoyaleMatchInterests(
    @c_2("royalInterestReceivedPending") var royalInterestReceivedPending: Int? = null,
    @c_2("royalInterestReceivedAccepted") var royalInterestReceivedAccepted: Int? = null,
    @c_2("royalInterestReceivedRejected") var royalInterestReceivedRejected: Int? = null,
    @c_2("totalRoyalMatchInterestsReceived") var totalRoyalMatchInterestsReceived: Int? = null
){

}
