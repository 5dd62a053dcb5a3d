package com.renvofen.m4marry.data.models.listing

import v8.c_2

/**
 * Every field is optional. The lists start empty but are typed nullable, so readers still need
 * null checks; profiles, matches, recommended and blocked all hold MatchesItem.
 */
data class MatchesResponse(

    @c_2("total")
	val total: Int? = null,

    @c_2("profiles")
    val profiles: MutableList<MatchesItem>? = mutableListOf(),

    @c_2("matches")
    val matches: MutableList<MatchesItem>? = mutableListOf(),

    @c_2("recommended")
    val recommended: MutableList<MatchesItem>? = mutableListOf(),

    @c_2("blocked")
    val blocked: MutableList<MatchesItem>? = mutableListOf(),

    @c_2("totalPages")
	val totalPages: Int? = null,

    @c_2("highlightedIds")
	val highlightedIds: String? = null,

    @c_2("count")
	val count: Int? = null,

    @c_2("topLists")
    val topLists: MutableList<TopListsItem>? = mutableListOf(),

    @c_2("dates")
    val dates: Map<String, String>? = null,

    @c_2("keywords")
    val keywords: Keywords? = null,

    @c_2("page")
    val page: String? = null,

    @c_2("searchFacets")
    val searchFacets: SearchFacets? = null
)
