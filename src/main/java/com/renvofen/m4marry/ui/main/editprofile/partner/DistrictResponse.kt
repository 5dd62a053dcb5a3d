/*
 * Fetches districts for the given state name by delegating directly to the view model's
 * repository.
 */
package com.renvofen.m4marry.ui.main.editprofile.partner

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel

suspend fun IxbeNorEditViewModel.fetchDistrictResponse(stateName: String): DataState<BodyHeaderCommonResponseModel> {
    return repository.getDistrict(stateName)
}
