/*
 * Gson model for one inbox entry: each JSON key maps through @SerializedName to a nullable
 * property, and the nested userDetails object is parsed into UserDetails.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * any key missing from the JSON leaves its property null instead of failing the parse.
 */
data class InboxItem(
    @field:SerializedName("date")
    val date: String? = null,
    @field:SerializedName("inboxType")
    val inboxType: String? = null,
    @field:SerializedName("reminder")
    val reminder: Boolean? = null,
    @field:SerializedName("profileStatus")
    val profileStatus: String? = null,
    @field:SerializedName("sectionCode")
    val sectionCode: String? = null,
    @field:SerializedName("online")
    val online: Boolean? = null,
    @field:SerializedName("section")
    val section: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("message")
    val message: String? = null,
    @field:SerializedName("favourite")
    val favourite: Boolean? = null,
    @field:SerializedName("userDetails")
    val userDetails: UserDetails? = null,
    @field:SerializedName("status")
    val status: String? = null,
    @field:SerializedName("holdId")
    val holdId: String? = null,
    @field:SerializedName("delId")
    val delId: String? = null
)
