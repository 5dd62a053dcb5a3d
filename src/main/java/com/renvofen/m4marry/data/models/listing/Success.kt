/*
 * Gson-mapped result with an optional numeric code and message, both null when absent.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

data class Success(
    @field:SerializedName("code") val code: Int? = null,
    @field:SerializedName("message") val message: String? = null
)
