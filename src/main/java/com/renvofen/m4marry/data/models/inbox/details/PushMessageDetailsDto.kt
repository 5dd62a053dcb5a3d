/*
 * Holds one push message's details as parsed by Gson, with each property bound to the JSON key
 * named in its @SerializedName annotation. Every property is nullable and defaults to null, so a
 * key missing from the payload stays null rather than failing. Every value is kept as text except
 * count, so callers must parse fields such as age, read or pushtime themselves.
 */
package com.renvofen.m4marry.data.models.inbox.details

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson create instances through it. The properties are var, so a parsed instance can be
 * changed later, which also changes its generated equals and hashCode.
 */
data class PushMessageDetailsDto(
    @SerializedName("messageId")
    var messageId: String? = null,
    @SerializedName("profileId")
    var profileId: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("deviceType")
    var deviceType: String? = null,

    @SerializedName("read")
    var read: String? = null,
    @SerializedName("topicName")
    var topicName: String? = null,
    @SerializedName("topicIdentifier")
    var topicIdentifier: String? = null,
    @SerializedName("actionId")
    var actionId: String? = null,
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("profileImage")
    var profileImage: String? = null,

    @SerializedName("profileThumbImages")
    var profileThumbImages: String? = null,
    @SerializedName("lastLogin")
    var lastLogin: String? = null,

    @SerializedName("pushtime")
    var pushtime: String? = null,

    @SerializedName("pushtimeFormated")
    var pushtimeFormated: String? = null,

    @SerializedName("photoProtected")
    var photoProtected: String? = null,

    @SerializedName("imageStatus")
    var imageStatus: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("age")
    var age: String? = null,

    @SerializedName("countryLivingIn")
    var countryLivingIn: String? = null,

    @SerializedName("currentLocation")
    var currentLocation: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("count")
    var count: Int? = null
)
