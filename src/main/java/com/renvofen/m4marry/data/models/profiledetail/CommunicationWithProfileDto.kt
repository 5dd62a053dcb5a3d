/*
 * Gson mapping for one page of inbox messages: the outer object carries the message list and
 * paging counts, and MessageModel maps each message by its JSON key. Every field is nullable with
 * a null default, so absent keys stay null.
 */
package com.renvofen.m4marry.data.models.profiledetail

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class CommunicationWithProfileDto(
    @SerializedName("inbox")
    var inbox: ArrayList<MessageModel>? = null,
    @SerializedName("total")
    var total: Int? = null,
    @SerializedName("totalPages")
    var totalPages: Int? = null,
    @SerializedName("count")
    var count: Int? = null,
    @SerializedName("page")
    var page: Int? = null,
) {
    /**
     * One inbox entry; id is read as a string while replyId is read as an Int.
     */
    data class MessageModel(
        @SerializedName("section")
        var section: String? = null,
        @SerializedName("sectionCode")
        var sectionCode: String? = null,
        @SerializedName("reminder")
        var reminder: Boolean? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("replyId")
        var replyId: Int? = null,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("message")
        var message: String? = null,
        @SerializedName("date")
        var date: String? = null,
    )
}
