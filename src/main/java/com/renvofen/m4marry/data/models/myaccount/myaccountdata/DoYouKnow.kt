package com.renvofen.m4marry.data.models.myaccount.myaccountdata

import v8.c_2

/**
 * All counts default to null, so a no-argument instance holds nulls, not zeros; read them with a
 * fallback before doing arithmetic.
 */
data class DoYouKnow(
    @c_2("receivedUnreadDoYouKnowCount")
    var receivedUnreadDoYouKnowCount: Int? = null,
    @c_2("receivedUnreadDoYouKnowReplyCount")
    var receivedUnreadDoYouKnowReplyCount: Int? = null,
    @c_2("receivedRepliedDoYouKnowCount")
    var receivedRepliedDoYouKnowCount: Int? = null,
    @c_2("receivedReadDoYouKnowReplyCount")
    var receivedReadDoYouKnowReplyCount: Int? = null,
    @c_2("sentDoYouKnowCount")
    var sentDoYouKnowCount: Int? = null,
    @c_2("totalDoYouKnowSent")
    var totalDoYouKnowSent: Int? = null,
    @c_2("totalDoYouKnowReceived")
    var totalDoYouKnowReceived: Int? = null,
    @c_2("totalDoYouKnowRepliesReceived")
    var totalDoYouKnowRepliesReceived: Int? = null

)
