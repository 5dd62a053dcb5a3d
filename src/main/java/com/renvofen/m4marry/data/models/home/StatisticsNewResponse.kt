package com.renvofen.m4marry.data.models.home

import v8.c_2

/**
 * Every property is nullable and defaults to null, so callers must handle null for each one. Flags
 * such as isApproved, photoProtected and isCompleted are held as String, not Boolean, so they must
 * be compared as text.
 */
data class StatisticsNewResponse(
    @c_2("reminders") val reminders: Reminders? = null,
    @c_2("lastLogin") val lastLogin: String? = null,
    @c_2("gender") val gender: String? = null,
    @c_2("profileStatus") val profileStatus: String? = null,
    @c_2("contactViews") val contactViews: String? = null,
    @c_2("profileImagesThumb") val profileImagesThumb: String? = null,
    @c_2("requests") val requests: Int? = null,
    @c_2("totalRequests") val totalRequests: Int? = null,
    @c_2("createdOn") val createdOn: String? = null,
    @c_2("rightInterest") val rightInterest: Int? = null,
    @c_2("accountStatus") val accountStatus: String? = null,
    @c_2("packageDescription") val packageDescription: String? = null,
    @c_2("photoProtected") val photoProtected: String? = null,
    @c_2("packageExpire") val packageExpire: String? = null,
    @c_2("royalInterest") val royalInterest: Int? = null,
    @c_2("profileCompleteness") val profileCompleteness: Int? = null,
    @c_2("name") val name: String? = null,
    @c_2("sms") val sms: Int? = null,
    @c_2("messages") val messages: Int? = null,
    @c_2("isApproved") val isApproved: String? = null,
    @c_2("interests") val interests: Int? = null,
    @c_2("email") val email: String? = null,
    @c_2("isCompleted") val isCompleted: String? = null,
)
