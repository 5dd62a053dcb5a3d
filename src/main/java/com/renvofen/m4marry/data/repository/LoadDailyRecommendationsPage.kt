/*
 * Loads recommended profiles with the fixed argument "recommended"; unlike the match loaders, it
 * takes no caller params.
 */
package com.renvofen.m4marry.data.repository

import com.renvofen.m4marry.data.models.listing.RecommendedProfilesResponse

suspend fun HomeRepository.loadDailyRecommendationsPage() : RecommendedProfilesResponse{
    return _matchesApi.getRecommendedProfiles(
        "recommended",
        1,
        "array"
    )
}
