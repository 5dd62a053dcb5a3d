/*
 * Describes a Gson-parsed statistics payload as one flat data class of nullable values, with a
 * nested Reminders object. Because every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor, so Gson can build the object and absent keys stay null.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName values, so renaming a property keeps the wire format;
 * changing a value string breaks parsing of that field.
 */
data class StatisticsNewResponse(
    @SerializedName("reminders") val reminders: Reminders? = null,
    @SerializedName("lastLogin") val lastLogin: String? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("profileStatus") val profileStatus: String? = null,
    @SerializedName("contactViews") val contactViews: String? = null,
    @SerializedName("profileImagesThumb") val profileImagesThumb: String? = null,
    @SerializedName("requests") val requests: Int? = null,
    @SerializedName("totalRequests") val totalRequests: Int? = null,
    @SerializedName("createdOn") val createdOn: String? = null,
    @SerializedName("rightInterest") val rightInterest: Int? = null,
    @SerializedName("accountStatus") val accountStatus: String? = null,
    @SerializedName("packageDescription") val packageDescription: String? = null,
    @SerializedName("photoProtected") val photoProtected: String? = null,
    @SerializedName("packageExpire") val packageExpire: String? = null,
    @SerializedName("royalInterest") val royalInterest: Int? = null,
    @SerializedName("profileCompleteness") val profileCompleteness: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("sms") val sms: Int? = null,
    @SerializedName("messages") val messages: Int? = null,
    @SerializedName("isApproved") val isApproved: String? = null,
    @SerializedName("interests") val interests: Int? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("isCompleted") val isCompleted: String? = null,
)
