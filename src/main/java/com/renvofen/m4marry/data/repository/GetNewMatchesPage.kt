/*
 * Fetches matches from the matches API with the fixed first argument "newmatches", passing the
 * caller's params through unchanged.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.listing.MatchesResponse

import java.util.HashMap

suspend fun HomeRepository.getNewMatchesPage(params: HashMap<String, String>) : MatchesResponse {
    return _matchesApi.getMatches(
        "newmatches",
        1,
        "array",
        params
    )
}
