/*
 * Holds sent, received, read and replied counts that Gson fills from JSON by each field's
 * annotated key; every field defaults to null, so an absent key stays null.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class DoYouKnow(
    @field:SerializedName("receivedReadDoYouKnowReplyCount")
    val receivedReadDoYouKnowReplyCount: Int? = null,
    @field:SerializedName("receivedUnreadDoYouKnowCount")
    val receivedUnreadDoYouKnowCount: String? = null,
    @field:SerializedName("receivedUnreadDoYouKnowReplyCount")
    val receivedUnreadDoYouKnowReplyCount: String? = null,
    @field:SerializedName("totalDoYouKnowSent")
    val totalDoYouKnowSent: String? = null,
    @field:SerializedName("totalDoYouKnowReceived")
    val totalDoYouKnowReceived: Int? = null,
    @field:SerializedName("receivedRepliedDoYouKnowCount")
    val receivedRepliedDoYouKnowCount: String? = null,
    @field:SerializedName("totalDoYouKnowRepliesReceived")
    val totalDoYouKnowRepliesReceived: Int? = null,
    @field:SerializedName("sentDoYouKnowCount")
    val sentDoYouKnowCount: String? = null
)
