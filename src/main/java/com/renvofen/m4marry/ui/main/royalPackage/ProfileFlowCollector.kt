/*
 * Copies the first cached own-profile row's ID and mother tongue into the support view model;
 * empty emissions are ignored, so earlier values stay.
 */
package com.renvofen.m4marry.ui.main.royalPackage

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileFlowCollector(private val model: RoyalSupportViewModel) :
    FlowCollector<List<MyProfileEntity>> {
    override suspend fun emit(value: List<MyProfileEntity>) {
        if (value.isNotEmpty()) {
            println("My profile>>>>> $value")
            model.profileId = value.firstOrNull()?.profileId
            model.motherTongue = value.firstOrNull()?.motherTongue
        }
    }
}
