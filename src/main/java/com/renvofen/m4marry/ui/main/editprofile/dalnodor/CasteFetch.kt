/*
 * Fetches caste data for a religion and caste id pair by delegating to the view model's
 * repository.
 */
package com.renvofen.m4marry.ui.main.editprofile.dalnodor

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CasteResponse

suspend fun DalnoDorEditViewModel.CasteFetch(
    religionId: String,
    casteId: String
): DataState<CasteResponse?> {
    return _repository.getCaste(religionId, casteId)
}
