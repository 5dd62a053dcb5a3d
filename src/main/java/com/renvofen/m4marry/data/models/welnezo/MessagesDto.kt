/*
 * Maps a JSON payload through Gson into a nullable list of message entries plus one
 * profile-details object; every field is nullable and defaults to null, so keys absent from the
 * JSON stay null.
 */
package com.renvofen.m4marry.data.models.welnezo

import com.google.gson.annotations.SerializedName

data class MessagesDto(
    @SerializedName("messages")
    var messages: ArrayList<Messages>? = null,
    @SerializedName("userDetails")
    var userDetails: ProfileDetails? = null
) {

    /**
     * One message entry; every value, including sentDate and the ids, stays a raw string and is
     * not parsed here.
     */
    data class Messages(
        @SerializedName("messageText")
        var messageText: String? = null,
        @SerializedName("replyId")
        var replyId: String? = null,
        @SerializedName("sentDate")
        var sentDate: String? = null,
        @SerializedName("messageFrom")
        var messageFrom: String? = null,
        @SerializedName("adminId")
        var adminId: String? = null
    )

    data class ProfileDetails(
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("profileId")
        var profileId: String? = null,
        @SerializedName("proceedStatus")
        var proceedStatus: String? = null,
        @SerializedName("status")
        var status: String? = null,
        var profileImage: String? = null,
    )
}
