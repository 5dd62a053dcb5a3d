/*
 * Suspends on royalRepository.getStatus with the given string map and returns its DataState
 * unchanged.
 */
package com.renvofen.m4marry.ui.main.royal

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.StatusResponse

import java.util.HashMap

internal suspend fun RoyalHomeViewModel.userDataFetch(map: HashMap<String, String>): DataState<StatusResponse> {
    return royalRepository.getStatus(map)
}
