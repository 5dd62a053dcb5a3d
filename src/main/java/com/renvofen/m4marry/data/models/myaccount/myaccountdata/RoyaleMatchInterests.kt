/*
 * Carries four nullable counts of received royal interests under their JSON key names. Each field
 * stays null when its key is missing from the response, and the fields are var so they can change
 * after parsing.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

data class RoyaleMatchInterests(
    @SerializedName("royalInterestReceivedPending") var royalInterestReceivedPending: Int? = null,
    @SerializedName("royalInterestReceivedAccepted") var royalInterestReceivedAccepted: Int? = null,
    @SerializedName("royalInterestReceivedRejected") var royalInterestReceivedRejected: Int? = null,
    @SerializedName("totalRoyalMatchInterestsReceived") var totalRoyalMatchInterestsReceived: Int? = null
){

}
