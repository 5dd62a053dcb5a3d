/*
 * Wraps one nullable total parsed by Gson, null when absent.
 */
package com.renvofen.m4marry.data.models.home

import com.google.gson.annotations.SerializedName

data class NewMatches(

    @SerializedName("total")
    val total: Int? = null
)
