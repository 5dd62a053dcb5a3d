/*
 * Gson model of the user's account status and package expiry as strings, each null when absent.
 */
package com.renvofen.m4marry.data.models.royale

import com.google.gson.annotations.SerializedName

data class RoyalUserInfo(
    @SerializedName("accountStatus")
    val accountStatus: String? = null,

    @SerializedName("packageExpire")
    val packageExpire: String? = null
)
