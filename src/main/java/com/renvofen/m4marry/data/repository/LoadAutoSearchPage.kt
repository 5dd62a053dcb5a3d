/*
 * Searches through the search API with the caller's params plus a fixed second argument of 1.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.listing.MatchesResponse

import java.util.HashMap

suspend fun HomeRepository.loadAutoSearchPage(params: HashMap<String, String>) : MatchesResponse {
    return _searchApi.search(
        params,
        1
    )
}
