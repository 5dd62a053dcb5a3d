/*
 * Gson-mapped page of profile results. The total, count, page and totalPages fields describe
 * paging, and any absent key stays null.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

data class LorbenoResponse(

    @field:SerializedName("total")
    val total: Int? = null,

    @field:SerializedName("profiles")
    val profiles: List<ProfilesItem>? = null,

    @field:SerializedName("totalPages")
    val totalPages: Int? = null,

    @field:SerializedName("count")
    val count: Int? = null,

    @field:SerializedName("page")
    val page: Int? = null
)
