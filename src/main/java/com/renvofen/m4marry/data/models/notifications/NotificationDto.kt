package com.renvofen.m4marry.data.models.notifications

import v8.JsonKey
import java.util.ArrayList

/**
 * Every field defaults to null, so keys missing from the response stay null and a no-argument
 * constructor exists. total and page arrive as text while totalPages and count are Int, so parse
 * them before comparing or counting.
 */
data class NotificationDto(
    @JsonKey("total") var total: String? = null,
    @JsonKey("page") var page: String? = null,
    @JsonKey("totalPages") var totalPages: Int? = null,
    @JsonKey("count") var count: Int? = null,
    @JsonKey("ipCount") var ipCount: Int? = null,
    @JsonKey("messages") var messages: ArrayList<Messages>? = null,
    @JsonKey("topics") var topics: ArrayList<Topics>? = null

) {
    /**
     * The JSON key "lastLogin" is bound to lastLoginDate. Flags such as read and photoProtected
     * stay as strings, so test them as text.
     */
    data class Messages(
        @JsonKey("messageId")var messageId:String? = null,
        @JsonKey("profileId")var profileId:String? = null,
        @JsonKey("userId")var userId:String? = null,
        @JsonKey("deviceType")var deviceType:String? = null,
        @JsonKey("read")var read:String? = null,
        @JsonKey("topicName")var topicName:String? = null,
        @JsonKey("topicIdentifier")var topicIdentifier:String? = null,
        @JsonKey("actionId")var actionId:String? = null,
        @JsonKey("message")var message:String? = null,
        @JsonKey("profileImage")var profileImage:String? = null,
        @JsonKey("profileThumbImages")var profileThumbImages:String? = null,
        @JsonKey("lastLogin")var lastLoginDate:String? = null,
        @JsonKey("pushtime")var pushtime:String? = null,
        @JsonKey("pushtimeFormated")var pushtimeFormated:String? = null,
        @JsonKey("photoProtected")var photoProtected:String? = null,
        @JsonKey("imageStatus")var imageStatus:String? = null,
        @JsonKey("name")var name:String? = null,
        @JsonKey("age")var age:String? = null,
        @JsonKey("countryLivingIn")var countryLivingIn:String? = null,
        @JsonKey("currentLocation")var currentLocation:String? = null,
        @JsonKey("gender")var gender:String? = null,
        @JsonKey("profileStatus")var profileStatus:String? = null,
    )

    data class Topics(
        @JsonKey("tid")var tid:String? = null,
        @JsonKey("name")var name:String? = null,
    )
}
