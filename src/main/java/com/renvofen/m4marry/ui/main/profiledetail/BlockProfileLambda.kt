/*
 * Invoking it forwards the stored request map to the profile repository's block call and returns
 * that DataState unchanged.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse

internal class BlockProfileLambda(
    private val model: ProfileDetailViewModel,
    private val map: HashMap<String, String>
) {
    suspend operator fun invoke(): DataState<PostResponse> {
        return model.profileRepository.blockProfile(map)
    }
}
