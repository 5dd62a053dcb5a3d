/*
 * Holds a profile activity reply: a Header plus view entries grouped as string lists under string
 * keys.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

data class ProfileActivityResponse(

    @SerializedName("header")
    val header: Header? = null,

    @SerializedName("views")
    var views: Map<String, ArrayList<String>>? = null,

)
