/*
 * Holds six interest counters, for sent and received, that Gson parses from JSON; each is a
 * nullable Int that stays null when its key is absent.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * Nothing here ties the totals to the pending and accepted counts, so callers should treat null as
 * unknown rather than zero.
 */
data class MutMatchInterests(

    @SerializedName("totalMutMatchInterestsSend")
    val totalMutMatchInterestsSend: Int? = null,

    @SerializedName("mutMatchInterestSentPending")
    val mutMatchInterestSentPending: Int? = null,

    @SerializedName("mutMatchInterestSentAccepted")
    val mutMatchInterestSentAccepted: Int? = null,

    @SerializedName("mutMatchInterestReceivedPending")
    val mutMatchInterestReceivedPending: Int? = null,

    @SerializedName("mutMatchInterestReceivedAccepted")
    val mutMatchInterestReceivedAccepted: Int? = null,

    @SerializedName("totalMutMatchInterestsReceived")
    val totalMutMatchInterestsReceived: Int? = null
)
