/*
 * Gson mapping for the profile status summary counts; each field is nullable, so check for null.
 */
package com.renvofen.m4marry.data.models.profilestatus

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("fieldsEntered")
	val fieldsEntered: Int? = 0,
    @SerializedName("percentage")
	val percentage: Int? = 0,
    @SerializedName("fieldsCount")
	val fieldsCount: Int? = 0
)
