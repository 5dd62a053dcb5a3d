package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * The total is a separate field, not computed from the three counts, and nothing here keeps them
 * consistent.
 */
data class RoyaleMatchInterests(

    @c_2("royalInterestReceivedRejected")
    val royalInterestReceivedRejected: Int? = null,

    @c_2("royalInterestReceivedPending")
    val royalInterestReceivedPending: Int? = null,

    @c_2("royalInterestReceivedAccepted")
    val royalInterestReceivedAccepted: Int? = null,

    @c_2("totalRoyalMatchInterestsReceived")
    val totalRoyalMatchInterestsReceived: Int? = null
)
