/*
 * Callable wrapper that fetches castes for value from the view model's register repository, using
 * the selected religion's field name.
 */
package com.renvofen.m4marry.ui.main.register.ixbenor

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel

class CastesLoadCoroutine(
    private val viewModel: IxbeNorViewModel,
    private val value: String
) {

    suspend operator fun invoke(): DataState<BodyHeaderCommonResponseModel> {
        val languageCode = viewModel.getSelectedReligion()
        // Throws NullPointerException if no religion is selected or its fieldName is null.
        return viewModel.registerRepository.getCastesWithMultipleLanguage(
            value,
            languageCode!!.fieldName!!
        )
    }
}
