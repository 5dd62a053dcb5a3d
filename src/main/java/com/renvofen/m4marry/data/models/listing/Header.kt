/*
 * Gson maps the JSON "total" value here. It stays null when the key is omitted.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

data class Header(

    @field:SerializedName("total")
    val total: Int? = null
)
