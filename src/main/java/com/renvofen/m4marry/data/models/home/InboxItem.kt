package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Every field is nullable and defaults to null, so a key missing from the payload stays null.
 * Callers must null-check each one, and Boolean flags such as reminder can be true, false or null.
 */
data class InboxItem(
    @field:c_2("date")
    val date: String? = null,
    @field:c_2("inboxType")
    val inboxType: String? = null,
    @field:c_2("reminder")
    val reminder: Boolean? = null,
    @field:c_2("profileStatus")
    val profileStatus: String? = null,
    @field:c_2("sectionCode")
    val sectionCode: String? = null,
    @field:c_2("online")
    val online: Boolean? = null,
    @field:c_2("section")
    val section: String? = null,
    @field:c_2("id")
    val id: String? = null,
    @field:c_2("message")
    val message: String? = null,
    @field:c_2("favourite")
    val favourite: Boolean? = null,
    @field:c_2("userDetails")
    val userDetails: UserDetails? = null,
    @field:c_2("status")
    val status: String? = null,
    @field:c_2("holdId")
    val holdId: String? = null,
    @field:c_2("delId")
    val delId: String? = null
)
