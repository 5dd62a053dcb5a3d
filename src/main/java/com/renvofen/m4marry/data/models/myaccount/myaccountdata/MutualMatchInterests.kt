/*
 * Holds the same six interest counts and JSON keys as MutMatchInterests in a different order, with
 * no Parcel support.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

/**
 * The fields are var, so callers can change counts after parsing, and any key absent from the JSON
 * leaves its field null.
 */
data class MutualMatchInterests(
    @SerializedName("mutMatchInterestSentPending")
    var mutMatchInterestSentPending: Int? = null,
    @SerializedName("mutMatchInterestSentAccepted")
    var mutMatchInterestSentAccepted: Int? = null,
    @SerializedName("mutMatchInterestReceivedPending")
    var mutMatchInterestReceivedPending: Int? = null,
    @SerializedName("mutMatchInterestReceivedAccepted")
    var mutMatchInterestReceivedAccepted: Int? = null,
    @SerializedName("totalMutMatchInterestsSend")
    var totalMutMatchInterestsSend: Int? = null,
    @SerializedName("totalMutMatchInterestsReceived")
    var totalMutMatchInterestsReceived: Int? = null
)
