package com.renvofen.m4marry.ui.main.editprofile.partner

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel

suspend fun IxbeNorEditViewModel.fetchCastesResponse(religionName: String): DataState<BodyHeaderCommonResponseModel?> {
    // Throws NullPointerException when no religion is selected or its fieldName is null.
    return repository.getCastesWithMultipleLanguage(religionName, currentReligionOption()?.fieldName!!)
}
