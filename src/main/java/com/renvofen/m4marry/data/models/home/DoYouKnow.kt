package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Every count is nullable and defaults to null. Some counts are typed String rather than Int, so
 * they need parsing before arithmetic.
 */
data class DoYouKnow(
    @field:c_2("receivedReadDoYouKnowReplyCount")
    val receivedReadDoYouKnowReplyCount: Int? = null,
    @field:c_2("receivedUnreadDoYouKnowCount")
    val receivedUnreadDoYouKnowCount: String? = null,
    @field:c_2("receivedUnreadDoYouKnowReplyCount")
    val receivedUnreadDoYouKnowReplyCount: String? = null,
    @field:c_2("totalDoYouKnowSent")
    val totalDoYouKnowSent: String? = null,
    @field:c_2("totalDoYouKnowReceived")
    val totalDoYouKnowReceived: Int? = null,
    @field:c_2("receivedRepliedDoYouKnowCount")
    val receivedRepliedDoYouKnowCount: String? = null,
    @field:c_2("totalDoYouKnowRepliesReceived")
    val totalDoYouKnowRepliesReceived: Int? = null,
    @field:c_2("sentDoYouKnowCount")
    val sentDoYouKnowCount: String? = null
)
