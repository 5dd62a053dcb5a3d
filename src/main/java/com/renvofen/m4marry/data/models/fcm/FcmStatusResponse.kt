/*
 * Gson model of a notification status reply: a registration flag, topic groups with subtopics, the
 * myTopics and allTopics name lists, and a success code and message.
 */
package com.renvofen.m4marry.data.models.fcm

import com.google.gson.annotations.SerializedName

data class FcmStatusResponse(
    @SerializedName("register")
    var register: Boolean,

    @SerializedName("topics")
    var topics: ArrayList<Topics> = ArrayList(),

    @SerializedName("myTopics")
    var myTopics: ArrayList<String> = ArrayList(),

    @SerializedName("allTopics")
    var allTopics: ArrayList<String> = ArrayList(),

    @SerializedName("success")
    var success: Success? = Success()
)
