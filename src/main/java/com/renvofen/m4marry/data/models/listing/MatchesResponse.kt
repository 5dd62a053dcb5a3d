/*
 * Holds one listing reply parsed by Gson, with each JSON key mapped by @SerializedName onto a
 * nullable field, so the same shape can carry profiles, matches, recommended or blocked lists plus
 * paging and search data.
 */
package com.renvofen.m4marry.data.models.listing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an empty instance can be built with no arguments; the list
 * fields start empty, but a JSON null still sets them to null, so readers must null-check each
 * one.
 */
data class MatchesResponse(

    @SerializedName("total")
	val total: Int? = null,

    @SerializedName("profiles")
    val profiles: MutableList<MatchesItem>? = mutableListOf(),

    @SerializedName("matches")
    val matches: MutableList<MatchesItem>? = mutableListOf(),

    @SerializedName("recommended")
    val recommended: MutableList<MatchesItem>? = mutableListOf(),

    @SerializedName("blocked")
    val blocked: MutableList<MatchesItem>? = mutableListOf(),

    @SerializedName("totalPages")
	val totalPages: Int? = null,

    @SerializedName("highlightedIds")
	val highlightedIds: String? = null,

    @SerializedName("count")
	val count: Int? = null,

    @SerializedName("topLists")
    val topLists: MutableList<TopListsItem>? = mutableListOf(),

    @SerializedName("dates")
    val dates: Map<String, String>? = null,

    @SerializedName("keywords")
    val keywords: Keywords? = null,

    @SerializedName("page")
    val page: String? = null,

    @SerializedName("searchFacets")
    val searchFacets: SearchFacets? = null
)
