/*
 * Gson model of the status response, grouping shortlist, user status, message counts and user
 * info; each section is null when its key is absent.
 */
package com.renvofen.m4marry.data.models.royale

import com.google.gson.annotations.SerializedName

data class RoyalStatusResponse(
    @SerializedName("shortlist")
    val shortList: ShortList? = null,

    @SerializedName("userStatus")
    val userStatus: UerStatus? = null,

    @SerializedName("messages")
    val messages: Messages? = null,

    @SerializedName("userInfo")
    val userInfo: RoyalUserInfo? = null
)
