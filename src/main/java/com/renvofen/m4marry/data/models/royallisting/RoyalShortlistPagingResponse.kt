/*
 * Holds a paged shortlist reply: a total kept as text and two nullable lists of ShortlistedItem
 * entries.
 */
package com.renvofen.m4marry.data.models.royallisting

import com.google.gson.annotations.SerializedName

data class RoyalShortlistPagingResponse(
    @SerializedName("total")
    val total:String? = null,
    @SerializedName("shortlisted")
    val shortlisted: List<ShortlistedItem?>? = null,
    @SerializedName("messages")
    val messages: List<ShortlistedItem?>? = null


)
