/*
 * Holds the Do You Know counters of an account summary as Gson reads them from JSON: unread,
 * replied and read tallies for received items, plus sent and overall totals.
 */
package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import com.google.gson.annotations.SerializedName

/**
 * Each count is nullable and defaults to null, so a key missing from the response stays null
 * rather than reading as zero.
 */
data class DoYouKnow(
    @SerializedName("receivedUnreadDoYouKnowCount")
    var receivedUnreadDoYouKnowCount: Int? = null,
    @SerializedName("receivedUnreadDoYouKnowReplyCount")
    var receivedUnreadDoYouKnowReplyCount: Int? = null,
    @SerializedName("receivedRepliedDoYouKnowCount")
    var receivedRepliedDoYouKnowCount: Int? = null,
    @SerializedName("receivedReadDoYouKnowReplyCount")
    var receivedReadDoYouKnowReplyCount: Int? = null,
    @SerializedName("sentDoYouKnowCount")
    var sentDoYouKnowCount: Int? = null,
    @SerializedName("totalDoYouKnowSent")
    var totalDoYouKnowSent: Int? = null,
    @SerializedName("totalDoYouKnowReceived")
    var totalDoYouKnowReceived: Int? = null,
    @SerializedName("totalDoYouKnowRepliesReceived")
    var totalDoYouKnowRepliesReceived: Int? = null

)
