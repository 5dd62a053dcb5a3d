package com.renvofen.m4marry.ui.main.profiledetail.family

import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto

/**
 * Collaborator that populates family detail and sibling sections into the view model's LiveData.
 */
internal class SetupFamilyDetails(
    private val dto: ProfileDto?,
    private val viewModel: FamilyDetailsViewModel,
    private val data: PremiumEmptyFieldsData
) {

    /**
     * Converts the profile DTO into family detail UI models and posts them to LiveData.
     */
 suspend operator fun invoke() {
    val profileDetails = dto?.profileDetails
    // The user type is fetched even when there are no profile details
    val userType = viewModel.profileRepository.userType()
    // Returning here leaves the progress state and LiveData untouched.
    if (profileDetails == null) return
    val list = mutableListOf<FamilyDetailsUiModel>()
    viewModel.buildFamilyDetailsModel(
        profileDetails.aboutFamily,
        profileDetails.familyDetails, data, userType
    )?.let {
        // Each index is read before its add, so it is that item's position. If the family model is
        // null, the media item gets index 0, and skipped items keep their old index.
        viewModel.familyIndex = list.size
        list.add(it)
    }
    viewModel.resolveFamilyDetail(profileDetails.familyDetails, data)?.let {
        viewModel.mediaIndex = list.size
        list.add(it)
    }
    viewModel.resolveFamilyDetailEntry(profileDetails.familyDetails, data)?.let {
        viewModel.photoIndex = list.size
        list.add(it)
    }
    val brothersCount = profileDetails.siblings?.getBrothers()?.size ?: 0
    // Brothers and sisters indexes point at the first row of each group. They are set only when
    // that group is non-empty.
    if (brothersCount > 0) viewModel.setBrothersIndex(list.size)
    viewModel.buildBrothersDetails(profileDetails.siblings, data)?.let {
        list.addAll(it)
    }
    val sistersCount = profileDetails.siblings?.getSisters()?.size ?: 0
    if (sistersCount > 0) viewModel.setSistersIndex(list.size)
    viewModel.buildSistersDetails(profileDetails.siblings, data)?.let {
        list.addAll(it)
    }
    viewModel.setProgressState(false)
    viewModel.familyDetailsMutableLiveData.value = list
}
}
