package com.renvofen.m4marry.ui.main.profiledetail.family

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDto

/**
 * Collaborator that fetches the current user's own profile.
 */
internal class MyProfileFetch(private val viewModel: FamilyDetailsViewModel) {

    /**
     * Loads the current authenticated user's profile.
     */
 suspend operator fun invoke(): DataState<MyProfileDto> =
    viewModel.myAccountRepository.loadMyProfile()
}
