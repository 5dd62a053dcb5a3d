package com.renvofen.m4marry.data.models.profiledetail

import java.util.ArrayList

import v8.c_2

/**
 * Every field defaults to null, so an absent value stays null rather than zero or false; callers
 * must check before use.
 */
data class CommunicationWithProfileDto(
    @c_2("inbox")
    var inbox: ArrayList<MessageModel>? = null,
    @c_2("total")
    var total: Int? = null,
    @c_2("totalPages")
    var totalPages: Int? = null,
    @c_2("count")
    var count: Int? = null,
    @c_2("page")
    var page: Int? = null,
) {
    data class MessageModel(
        @c_2("section")
        var section: String? = null,
        @c_2("sectionCode")
        var sectionCode: String? = null,
        @c_2("reminder")
        var reminder: Boolean? = null,
        @c_2("id")
        var id: String? = null,
        @c_2("type")
        var type: String? = null,
        @c_2("replyId")
        var replyId: Int? = null,
        @c_2("status")
        var status: String? = null,
        @c_2("message")
        var message: String? = null,
        @c_2("date")
        var date: String? = null,
    )
}
