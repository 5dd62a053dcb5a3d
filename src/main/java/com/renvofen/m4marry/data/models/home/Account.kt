/*
 * Holds account package details read from JSON by Gson, each field keyed by its serialized name;
 * every field is nullable and defaults to null, so absent keys leave nulls.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, the class can also be built with no arguments.
 */
data class Account(
    @SerializedName("packageDescriptionTxt") val packageDescriptionTxt: String? = null,
    @SerializedName("packageDescription") val packageDescription: String? = null,
    @SerializedName("packageExpire") val packageExpire: String? = null,
    @SerializedName("welneZoUser") val welneZoUser: Boolean? = null,
    @SerializedName("showFuturePackage") val showFuturePackage: Boolean? = null,
    @SerializedName("daysLeft") val daysLeft: Int? = null
)
