/*
 * Fetches location matches from the home API, not the matches API, passing 1, "array" and the
 * caller's params.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.listing.MatchesResponse

import java.util.HashMap

suspend fun HomeRepository.loadLocationMatchesPage(params: HashMap<String, String>) : MatchesResponse {
    return _homeApi.getLocationMatches(
        1,
        "array",
        params
    )
}
