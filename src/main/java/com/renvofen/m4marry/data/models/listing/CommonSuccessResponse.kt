/*
 * Gson maps the JSON "success" object here. It stays null when the key is absent.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

data class CommonSuccessResponse(

    @field:SerializedName("success")
    val success: Success? = null
)
