/*
 * Fetches the match-watch list from the matches API with fixed 1 and "array" plus the caller's
 * params.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.listing.MatchesResponse

import java.util.HashMap

suspend fun HomeRepository.loadMatchWatchPage(params: HashMap<String, String>) : MatchesResponse{
    return _matchesApi.getMatchWatch(1, "array", params)
}
