/*
 * Converts the matches in a ProfilesViewedDto into ProfileUiModel rows and publishes them through
 * _profileUiModels. Each match is mapped field by field. validString is applied to the text
 * fields, and missing favourite and online flags fall back to 0 and false.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.ProfilesViewedDto

suspend fun ProfileDetailViewModel.SuggestedProfileSuccessCoroutine(data: ProfilesViewedDto) {

    val profileUiModels = ArrayList<ProfileUiModel>()
    // If matches is null, the loop is skipped and an empty list is still posted, which replaces
    // any earlier rows.
    data.matches?.let { profiles ->
        for (profile in profiles) {
            // Shows the id instead of the name when the count is 1 or no valid name exists
            val name = if (resolveUserType() == 1) {
                validString(profile.id.toString())
            } else {
                if (isValidString(profile.name)) {
                    validString(profile.name)
                } else {
                    profile.id.toString()
                }
            }

            profileUiModels.add(
                (ProfileUiModel(
                    userId = validString(profile.id.toString()),
                    userNameOrId = name,
                    age = validString(profile.age.toString()),
                    occupation = validString(profile.occupation),
                    favouriteIcon = profile.favourite ?: 0,
                    online = profile.online ?: false,
                    imageStatus = validString(profile.imageStatus),
                    imageUrl = validString(profile.images),
                    gender = validString(profile.gender),
                    profileImageStatus = validString(profile.profileImageStatus)
                ))
            )
        }
    }

    // postValue lets a background coroutine make the update, and LiveData delivers it on the main
    // thread.
    _profileUiModels.postValue(profileUiModels)
}
