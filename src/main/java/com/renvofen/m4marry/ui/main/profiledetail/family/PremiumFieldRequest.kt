package com.renvofen.m4marry.ui.main.profiledetail.family

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import java.util.HashMap

/**
 * Collaborator that requests access to premium profile fields.
 */
internal class PremiumFieldRequest(
    private val viewModel: FamilyDetailsViewModel,
    private val map: HashMap<String, String>
) {

    /**
     * Requests one or more premium profile fields.
     */
 suspend operator fun invoke(): DataState<PostResponse> =
    viewModel.profileRepository.requestPremiumField(map)
}
