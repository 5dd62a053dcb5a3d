/*
 * Holds a single non-null count; its JSON key must match WithShortsCount exactly.
 */
package com.renvofen.m4marry.data.models.listing

data class SearchFacetsFilterCounts(
    val WithShortsCount: Int
)
