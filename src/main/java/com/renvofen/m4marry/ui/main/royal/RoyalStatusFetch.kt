/*
 * Suspends on royalRepository.getRoyalList and returns its DataState unchanged for the caller to
 * handle.
 */
package com.renvofen.m4marry.ui.main.royal

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.royale.RoyalStatusResponse

internal suspend fun RoyalHomeViewModel.royalStatusFetch(): DataState<RoyalStatusResponse> {
    return royalRepository.getRoyalList()
}
