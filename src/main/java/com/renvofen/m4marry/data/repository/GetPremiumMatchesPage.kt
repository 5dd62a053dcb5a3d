/*
 * Fetches matches with the fixed first argument "premiumMatches", using the same fixed 1 and
 * "array" as the sibling loaders.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.listing.MatchesResponse

import java.util.HashMap

suspend fun HomeRepository.getPremiumMatchesPage(params: HashMap<String, String>) : MatchesResponse{
    return _matchesApi.getMatches(
        "premiumMatches",
        1,
        "array",
        params
    )
}
