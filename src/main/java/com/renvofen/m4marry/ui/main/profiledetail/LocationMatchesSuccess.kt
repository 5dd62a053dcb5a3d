/*
 * Builds the location-matches UI model for the profile detail screen and posts it to
 * _locationMatches. The first four entries fill slots one to four, and the model also gets the
 * slot count and a message built from the reported total. Nothing is posted when the collection is
 * null or empty.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.LocationMatchesDto
import com.renvofen.m4marry.data.models.profiledetail.landing.LocationMatchesUiModel
import com.renvofen.m4marry.util.AppUtils

internal suspend fun ProfileDetailViewModel.onLocationMatchSuccess(profileDto: LocationMatchesDto){
    // A null or empty collection posts nothing, so observers keep the value they last received.
    if((profileDto.locationMatches?.size ?: 0) > 0){
        val locationMatchesUiModel = LocationMatchesUiModel()

        locationMatchesUiModel.location = ""

        var count = 0
        // Every entry is visited, but entries past the fourth are skipped rather than ending the
        // loop.
        profileDto.locationMatches?.forEach { (_, data) ->
            // Only the first four matches are shown
            if(count < 4) {
                // When resolveUserType() is 1 the slot gets the id. Otherwise it gets the name with
                // whitespace runs collapsed and trimmed, so "  Anu   K " becomes "Anu K".
                val profileId = if (resolveUserType() == 1) validString(data?.id.toString())
                else validString(AppUtils.textFromHtml(data?.name?.replace(Regex("\\s+"), " ")?.trim()))
                val gender = validString(data?.gender)
                // Lowercasing makes this case-insensitive, so "Male" and "M" both count as male,
                // while anything else, including an empty value, does not.
                val isMaleGender = gender.lowercase() == "male" || gender.lowercase() == "m"

                when(count){
                    0 -> {
                        locationMatchesUiModel.matchOneId = profileId
                        // Each filled slot overwrites isGenderMale, so with three matches it holds
                        // the third match's gender.
                        locationMatchesUiModel.isGenderMale = isMaleGender
                        locationMatchesUiModel.matchOneImage = validString(data?.images)
                    }
                    1 -> {
                        locationMatchesUiModel.matchTwoId = profileId
                        locationMatchesUiModel.isGenderMale = isMaleGender
                        locationMatchesUiModel.matchTwoImage = validString(data?.images)
                    }
                    2 -> {
                        locationMatchesUiModel.matchThreeId = profileId
                        locationMatchesUiModel.isGenderMale = isMaleGender
                        locationMatchesUiModel.matchThreeImage = validString(data?.images)
                    }
                    3 -> {
                        locationMatchesUiModel.matchFourId = profileId
                        locationMatchesUiModel.isGenderMale = isMaleGender
                        locationMatchesUiModel.matchFourImage = validString(data?.images)
                    }
                }
                count += 1
            }
        }

        // Equals the number of filled slots, capped at four: seven matches give 4 and two give 2.
        locationMatchesUiModel.count = count

        // A total of 12 fills the message with "12", and a null or non-positive total uses "0".
        // The last format argument is always empty.
        locationMatchesUiModel.locationMatchMessage = if((profileDto.total ?: 0) > 0)
            stringHelper.getString(R.string.txt_location_matches_message, profileDto.total.toString(), "")
        else
            stringHelper.getString(R.string.txt_location_matches_message, "0", "")

        _locationMatches.postValue(locationMatchesUiModel)


    }
}
