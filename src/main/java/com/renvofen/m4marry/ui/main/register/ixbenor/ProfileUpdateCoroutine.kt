/*
 * Callable wrapper: invoke passes the field map to the register repository's updateProfile and
 * returns its DataState of PostResponse.
 */
package com.renvofen.m4marry.ui.main.register.ixbenor

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import java.util.HashMap

class ProfileUpdateCoroutine(
    private val viewModel: IxbeNorViewModel,
    private val map: HashMap<String, Any>
) {
    suspend operator fun invoke(): DataState<PostResponse> {
        return viewModel.registerRepository.updateProfile(map)
    }
}
