/*
 * Holds Gson-read counts of received royal match interests: rejected, pending, accepted and total.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * The total comes from JSON as sent; nothing here sums the parts.
 */
data class RoyaleMatchInterests(

    @SerializedName("royalInterestReceivedRejected")
    val royalInterestReceivedRejected: Int? = null,

    @SerializedName("royalInterestReceivedPending")
    val royalInterestReceivedPending: Int? = null,

    @SerializedName("royalInterestReceivedAccepted")
    val royalInterestReceivedAccepted: Int? = null,

    @SerializedName("totalRoyalMatchInterestsReceived")
    val totalRoyalMatchInterestsReceived: Int? = null
)
