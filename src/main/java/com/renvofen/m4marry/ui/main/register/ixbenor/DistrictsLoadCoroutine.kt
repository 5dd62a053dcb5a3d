/*
 * Callable wrapper whose invoke suspends on the view model's register repository to fetch
 * districts for value, returning its DataState unchanged.
 */
package com.renvofen.m4marry.ui.main.register.ixbenor

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel

class DistrictsLoadCoroutine(
    private val viewModel: IxbeNorViewModel,
    private val value: String
) {

    suspend operator fun invoke(): DataState<BodyHeaderCommonResponseModel> {
        return viewModel.registerRepository.getDistrict(value)
    }
}
