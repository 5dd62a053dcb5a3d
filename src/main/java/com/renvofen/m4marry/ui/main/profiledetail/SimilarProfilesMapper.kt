/*
 * Turns each similar-profile match into a display model, stores the dto, and posts the list only
 * when it has items.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesDto
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel

suspend fun ProfileDetailViewModel.mapSimilarProfiles(dto: SimilarProfilesDto) {
    val listItems: ArrayList<SimilarProfilesModel> = arrayListOf()
    // A null matches list skips the loop and leaves the list empty.
    dto.matches?.forEach {
        val name = when {
            // When resolveUserType() is 1, the id is shown in place of the name, even if a valid
            // name exists.
            resolveUserType() == 1 -> {
                // A null match or id becomes the text "null" in this template.
                validString("${it?.id}")
            }

            // Otherwise a name that passes isValidString is used, and failing that the id text.
            isValidString(it?.name) -> {
                validString(it?.name)
            }

            else -> {
                "${it?.id}"
            }
        }
        // currentLocation is used when it passes isValidString; otherwise countryLiving.
        val location = if (isValidString(it?.currentLocation)) {
            validString(it?.currentLocation)
        } else {
            validString(it?.countryLiving)
        }

        listItems.add(
            SimilarProfilesModel(
                userId = validString("${it?.id}"),
                name = validString(name),
                imageUrl = validString(it?.images),
                place = validString(location),
                gender = it?.gender ?: "",
                false
            )
        )
    }
    // The dto is stored even when no items were built.
    setSimilarProfilesDto(dto)
    // When the list is empty nothing is posted, so observers keep the previous value.
    if (listItems.isNotEmpty()) {
        similarProfilesLiveData.postValue(listItems)
    }
}
