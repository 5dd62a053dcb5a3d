/*
 * Bundles success stories, a path and a count, plus a cache flag defaulting to false.
 */
package com.renvofen.m4marry.data.models.successstory

data class StoriesHomeResponse(
    val path: String? = null,
    val stories: List<StoriesItem>? = null,
    val count: Int? = null,
    var loadedFromCache: Boolean? = false
)
