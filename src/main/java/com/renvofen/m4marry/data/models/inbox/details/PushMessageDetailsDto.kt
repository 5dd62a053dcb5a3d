package com.renvofen.m4marry.data.models.inbox.details

import v8.c_2

/**
 * Every property defaults to null, so a no-argument constructor exists and any field may be
 * absent. All values except count are strings, including read, age, pushtime and photoProtected,
 * so callers must parse and null-check them.
 */
data class PushMessageDetailsDto(
    @c_2("messageId")
    var messageId: String? = null,
    @c_2("profileId")
    var profileId: String? = null,
    @c_2("userId")
    var userId: String? = null,
    @c_2("deviceType")
    var deviceType: String? = null,

    @c_2("read")
    var read: String? = null,
    @c_2("topicName")
    var topicName: String? = null,
    @c_2("topicIdentifier")
    var topicIdentifier: String? = null,
    @c_2("actionId")
    var actionId: String? = null,
    @c_2("message")
    var message: String? = null,

    @c_2("profileImage")
    var profileImage: String? = null,

    @c_2("profileThumbImages")
    var profileThumbImages: String? = null,
    @c_2("lastLogin")
    var lastLogin: String? = null,

    @c_2("pushtime")
    var pushtime: String? = null,

    @c_2("pushtimeFormated")
    var pushtimeFormated: String? = null,

    @c_2("photoProtected")
    var photoProtected: String? = null,

    @c_2("imageStatus")
    var imageStatus: String? = null,

    @c_2("name")
    var name: String? = null,

    @c_2("age")
    var age: String? = null,

    @c_2("countryLivingIn")
    var countryLivingIn: String? = null,

    @c_2("currentLocation")
    var currentLocation: String? = null,

    @c_2("gender")
    var gender: String? = null,

    @c_2("count")
    var count: Int? = null
)
