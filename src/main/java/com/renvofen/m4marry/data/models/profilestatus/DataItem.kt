/*
 * Gson mapping for one named status entry; every field is nullable, so readers must handle null
 * despite the defaults.
 */
package com.renvofen.m4marry.data.models.profilestatus

import com.google.gson.annotations.SerializedName

data class DataItem(
    @SerializedName("total")
	val total: Int? = 0,
    @SerializedName("name")
	val name: String? = "",
    @SerializedName("completed")
	val completed: Int? = 0,
    @SerializedName("incompleted")
	val incompleted: List<String>? = null
)
