/*
 * Handles a loaded profile in ProfileDetailViewModel. It sets the headline, copies paging and
 * index values, runs the profile loaders and clears the progress state. It then prepares
 * background jobs, which are created lazily on the IO dispatcher and are not started here.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ProfileDetailViewModel.onProfileSuccess(profileDto: ProfileDto, isMyProfile: Boolean) {
    with(profileDto) {
        interestExpressed?.let {
            val headline = if (it) stringHelper.getString(R.string.txt_send_reminder) else stringHelper.getString(R.string.txt_express_interest)
            // The headline is left unchanged when interestExpressed is null, and the assignment
            // runs on the main dispatcher.
            withContext(Dispatchers.Main) { profileHeadlineState.value = headline }
        }

        profileDetailFeedPath = profileRepository.myName()
        _totalPages = profileDetails?.profileView ?: 0
        // A null or non-numeric value gives null, so "3" yields 3 and "abc" yields null.
        activeIndex = virtualMeetsAllowed?.toIntOrNull()

        fetchProfileDto(profileDto)
        loadBasicProfile(profileDto)
        loadProfileDetails(profileDto)
        fetchSimilarProfiles(profileDto)
        // Progress is cleared only after all four loaders above return.
        setProgressState(false)

        if(!_isEditable) checkUpcomingQuaraNix()

        if(isValidString(profileId)) {
            val location = profileDetails?.locationDetails?.currentLocation
            if(isValidString(location)) {
                prepareJob = viewModelScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
                    updateProfileLocation(validString(profileId), validString(location))
                }
            }
            // When isProfileLoaded is true, respondJob keeps whatever it held before.
            if(!isProfileLoaded) respondJob = viewModelScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
                updateProfileId(validString(profileId))
            }
        }

        if (!_isEditable) fetchRecentCommunication(isMyProfile)

        similarJob = viewModelScope.launch(Dispatchers.IO, CoroutineStart.LAZY) {
            fetchSuggestedProfiles()
        }
    }
}
