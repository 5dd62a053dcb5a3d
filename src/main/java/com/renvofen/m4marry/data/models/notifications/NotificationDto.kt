/*
 * Gson-bound model of a paged notifications response: paging counters plus lists of message
 * entries and topic entries, each field tied to its JSON key by @SerializedName. Every property is
 * nullable and defaults to null, which gives each class a no-argument constructor.
 */
package com.renvofen.m4marry.data.models.notifications

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The total and page values are typed String, while totalPages, count and ipCount are Int, so
 * callers comparing page against totalPages must parse it first.
 */
data class NotificationDto(
    @SerializedName("total") var total: String? = null,
    @SerializedName("page") var page: String? = null,
    @SerializedName("totalPages") var totalPages: Int? = null,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("ipCount") var ipCount: Int? = null,
    @SerializedName("messages") var messages: ArrayList<Messages>? = null,
    @SerializedName("topics") var topics: ArrayList<Topics>? = null

) {
    /**
     * One notification entry, in which every value, including read and age, is a String. The
     * property lastLoginDate is filled from the JSON key "lastLogin", so the Kotlin name and the
     * wire name differ.
     */
    data class Messages(
        @SerializedName("messageId")var messageId:String? = null,
        @SerializedName("profileId")var profileId:String? = null,
        @SerializedName("userId")var userId:String? = null,
        @SerializedName("deviceType")var deviceType:String? = null,
        @SerializedName("read")var read:String? = null,
        @SerializedName("topicName")var topicName:String? = null,
        @SerializedName("topicIdentifier")var topicIdentifier:String? = null,
        @SerializedName("actionId")var actionId:String? = null,
        @SerializedName("message")var message:String? = null,
        @SerializedName("profileImage")var profileImage:String? = null,
        @SerializedName("profileThumbImages")var profileThumbImages:String? = null,
        @SerializedName("lastLogin")var lastLoginDate:String? = null,
        @SerializedName("pushtime")var pushtime:String? = null,
        @SerializedName("pushtimeFormated")var pushtimeFormated:String? = null,
        @SerializedName("photoProtected")var photoProtected:String? = null,
        @SerializedName("imageStatus")var imageStatus:String? = null,
        @SerializedName("name")var name:String? = null,
        @SerializedName("age")var age:String? = null,
        @SerializedName("countryLivingIn")var countryLivingIn:String? = null,
        @SerializedName("currentLocation")var currentLocation:String? = null,
        @SerializedName("gender")var gender:String? = null,
        @SerializedName("profileStatus")var profileStatus:String? = null,
    )

    /**
     * A topic entry, read from the keys "tid" and "name".
     */
    data class Topics(
        @SerializedName("tid")var tid:String? = null,
        @SerializedName("name")var name:String? = null,
    )
}
