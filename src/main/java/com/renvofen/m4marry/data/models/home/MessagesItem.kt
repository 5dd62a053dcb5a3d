package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Every field is a nullable String defaulting to null, so any key may be missing and values such
 * as age, read and pushtime stay as text. Callers must null-check and parse these themselves.
 * Equality as a data class compares all fields.
 */
data class MessagesItem(

    @c_2("deviceType")
    val deviceType: String? = null,

    @c_2("lastLogin")
    val lastLogin: String? = null,

    @c_2("read")
    val read: String? = null,

    @c_2("profileThumbImages")
    val profileThumbImages: String? = null,

    @c_2("gender")
    val gender: String? = null,

    @c_2("profileStatus")
    val profileStatus: String? = null,

    @c_2("messageId")
    val messageId: String? = null,

    @c_2("topicIdentifier")
    val topicIdentifier: String? = null,

    @c_2("profileImage")
    val profileImage: String? = null,

    @c_2("message")
    val message: String? = null,

    @c_2("imageStatus")
    val imageStatus: String? = null,

    @c_2("countryLivingIn")
    val countryLivingIn: String? = null,

    @c_2("type")
    val type: String? = null,

    @c_2("userId")
    val userId: String? = null,

    @c_2("pushtime")
    val pushtime: String? = null,

    @c_2("currentLocation")
    val currentLocation: String? = null,

    @c_2("photoProtected")
    val photoProtected: String? = null,

    @c_2("profileId")
    val profileId: String? = null,

    @c_2("name")
    val name: String? = null,

    @c_2("topicName")
    val topicName: String? = null,

    @c_2("actionId")
    val actionId: String? = null,

    @c_2("age")
    val age: String? = null,

    @c_2("pushtimeFormated")
    val pushtimeFormated: String? = null
)
