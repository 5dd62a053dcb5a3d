/*
 * Holds one message entry that Gson builds from JSON, matching each property to the key in its
 * @SerializedName annotation. Every property is a nullable String defaulting to null, so a key
 * that is absent from the JSON leaves its property null. Values such as age, read and pushtime are
 * typed as text, so callers must convert them before using them as numbers or flags.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor that Gson can
 * use. A Kotlin property can be renamed freely, but its annotation string must still match the
 * JSON key exactly, including pushtimeFormated.
 */
data class MessagesItem(

    @SerializedName("deviceType")
    val deviceType: String? = null,

    @SerializedName("lastLogin")
    val lastLogin: String? = null,

    @SerializedName("read")
    val read: String? = null,

    @SerializedName("profileThumbImages")
    val profileThumbImages: String? = null,

    @SerializedName("gender")
    val gender: String? = null,

    @SerializedName("profileStatus")
    val profileStatus: String? = null,

    @SerializedName("messageId")
    val messageId: String? = null,

    @SerializedName("topicIdentifier")
    val topicIdentifier: String? = null,

    @SerializedName("profileImage")
    val profileImage: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("imageStatus")
    val imageStatus: String? = null,

    @SerializedName("countryLivingIn")
    val countryLivingIn: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("userId")
    val userId: String? = null,

    @SerializedName("pushtime")
    val pushtime: String? = null,

    @SerializedName("currentLocation")
    val currentLocation: String? = null,

    @SerializedName("photoProtected")
    val photoProtected: String? = null,

    @SerializedName("profileId")
    val profileId: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("topicName")
    val topicName: String? = null,

    @SerializedName("actionId")
    val actionId: String? = null,

    @SerializedName("age")
    val age: String? = null,

    @SerializedName("pushtimeFormated")
    val pushtimeFormated: String? = null
)
