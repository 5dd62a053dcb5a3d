/*
 * Collects emitted lists of stored profile rows and pushes values from the first row into the view
 * model's setters.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import kotlinx.coroutines.flow.FlowCollector

class MyProfileCollector(
    private val model: ProfileDetailViewModel
) : FlowCollector<List<MyProfileEntity>> {

    private fun handleMyProfiles(listMyProfile: List<MyProfileEntity>) {
        // An empty list changes nothing, leaving earlier values in place.
        if (listMyProfile.isNotEmpty()) {
            println("My profile>>>>> ${listMyProfile}")

            model.setMediaUrl(listMyProfile[0].motherTongue)
            val dto = MyProfileDataMapper.horoscope(listMyProfile[0])
            // Horoscope values are set only when the mapper returns non-null, and missing fields
            // become empty strings.
            dto?.let {
                model.setMediaToken(dto.uploadedHoroscope ?: "")
                model.setResponseText(dto.generatedHoroscope ?: "")
            }
        }
    }

    override suspend fun emit(value: List<MyProfileEntity>) {
        handleMyProfiles(value)
    }
}
