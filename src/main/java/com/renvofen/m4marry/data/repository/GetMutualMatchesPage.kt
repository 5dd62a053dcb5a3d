/*
 * Fetches matches from the matches API with the fixed first argument "preferred", passing the
 * caller's params through unchanged.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.listing.MatchesResponse

import java.util.HashMap

suspend fun HomeRepository.getMutualMatchesPage(params: HashMap<String, String>) : MatchesResponse{
    return _matchesApi.getMatches(
        "preferred",
        1,
        "array",
        params
    )
}
