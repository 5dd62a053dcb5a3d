/*
 * Builds the basic-details UI model for the profile screen and posts it to the view model's
 * basic-details holder. Most fields come straight from the profile DTO, while derived values such
 * as score, eligibility, labels and status come from the view model. View-model state such as the
 * recent count, video and photo flags must therefore already be set when it runs. Two side effects
 * happen before the model is built: the selected tab index and the referrer are written to the
 * view model.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.util.AppUtils
import kotlinx.coroutines.CoroutineScope

internal class SetupBasicDetailsLambda(private val profileDto: ProfileDto, private val viewModel: ProfileDetailViewModel) {

    suspend operator fun invoke(s: CoroutineScope) {
        val profileData = profileDto.profileDetails

        val profileScore = viewModel.getProfileScore(profileDto)
        // With no age the builder stays empty and the "Yrs" unit is skipped; age 28 gives "28
        // Yrs".
        val ageView = profileData?.basicDetails?.age ?: ""
        val ageLocationText = StringBuilder(ageView)
        if (ageLocationText.toString() != "") {
            ageLocationText.append(" " + "Yrs")
        }
        // The location always follows a " | " separator, so age 28 in Pune yields "28 Yrs | Pune"
        // and a missing age yields " | Pune".
        ageLocationText.append(" | " + profileData?.basicDetails?.currentLocation)

        // Only the gender code "f" selects the general about string; any other value, including
        // null, uses the "about him" string.
        val aboutTxt = if (profileData?.profileGender == "f") {
            viewModel.getStringHelper().getString(R.string.txt_about)
        } else {
            viewModel.getStringHelper().getString(R.string.txt_about_him)
        }
        // The tab index mirrors the fetched recent count, and the same fetch is repeated later for
        // the model's recentCount field.
        viewModel.setSelectedTabIndex(viewModel.fetchRecentCount())

        // A recent count of 1 shows the profile ID in place of the name. Otherwise the
        // HTML-decoded name is used with whitespace runs collapsed to one space and trailing space
        // trimmed, so "A  B " becomes "A B".
        val name = if (viewModel.getRecentCount() == 1) viewModel.validString(profileDto?.profileId) else {
            viewModel.validString(
                AppUtils.textFromHtml(
                    profileData?.basicDetails?.name?.replace("\\s+".toRegex(), " ")?.trimEnd()
                )
            )
        }

        // The chosen display name is also the referrer and feeds the communication title and the
        // call label below.
        viewModel.setReferrer(name)
        val communicationTitle = viewModel.getStringHelper().getString(R.string.txt_communication_with, name)

        val callProfileTxt = viewModel.getStringHelper().getString(R.string.txt_call) + " " + name

        // The photo count is shown as text only when positive; zero or missing gives an empty
        // string.
        val galleryCount = if ((profileData?.totalPhotos ?: 0) > 0) profileData?.totalPhotos.toString() else ""

        // The created-by line appears only when that field is non-empty and is prefixed by its
        // label.
        val profileCreatedBy = if (viewModel.notNullNorEmpty(profileData?.basicDetails?.profileCreatedBy)) {
            "${viewModel.getStringHelper().getString(R.string.txt_profile_created_by)} ${profileData?.basicDetails?.profileCreatedBy}"
        } else ""

        val badgeEligibility = viewModel.getBadgeEligibility(profileDto)

        // Badge flags are true only for the exact string "1", and missing interest, mutual-match
        // and favourite values default to false. The eligibility text is visible only when it is
        // non-empty and the profile score is not 1.
        val model = BasicDetailsUiModel(
            profileScore = profileScore,
            recentCount = viewModel.fetchRecentCount(),
            profileId = profileDto.profileId ?: "",
            profileName = name,
            age = ageLocationText.toString(),
            profileKey = viewModel.getProfileKey(),
            totalPhotos = galleryCount,
            isValidDate = viewModel.isProfileEligible(profileDto),
            callProfileTxt = callProfileTxt,
            isInterestExpressed = profileDto.interestExpressed ?: false,
            aboutTxt = aboutTxt,
            aboutProfileTxt = profileData?.basicDetails?.aboutMe ?: "",
            profileCreatedBy = profileCreatedBy,
            verifiedIdentity = profileData?.badges?.identity == "1",
            verifiedReference = profileData?.badges?.reference=="1",
            verifiedContact = profileData?.badges?.contactVerified == "1",
            isProfileLoadedFirstTime = !viewModel.isProfileLoaded(),
            communicationTitle = communicationTitle,
            hasVideos = viewModel.hasVideos(),
            videoThumbnailUrl = viewModel.validString(viewModel.getVideoThumbnail()),
            isPhotoProtected = viewModel.isPhotoProtected(),
            isImageSecure = profileDto.interestExpressed ?: false,
            canSendMutualMatch = profileDto.canSendMutualMatch ?: false,
            profileStatus = viewModel.getProfileStatus(profileDto),
            profileTitle = viewModel.getProfileFieldLabel(profileDto),
            profileLabel = viewModel.getProfileLabel(profileDto),
            profileVisible = viewModel.isProfileVisible(profileDto),
            isProfileShortListed = profileDto.favourite == true,
            profileStatusMsg = viewModel.getProfileMessage(),
            profileIdTxt = viewModel.getProfileId(),
            isProfileSaved = viewModel.isProfileSaved(),
            profileNameTxt = viewModel.getProfileTitle(),
            profileHeadline = viewModel.getProfileHeadline(),
            eligibilityTxt = badgeEligibility,
            isEligibilityVisible = profileScore != 1 && badgeEligibility != "",
            mediaToken = viewModel.getMediaToken(),
            isShortListed = profileDto.isShortlisted == true
                )

        // postValue lets this run off the main thread; observers receive the model later on the
        // main thread.
        viewModel.getBasicDetails().postValue(model)
    }
}
