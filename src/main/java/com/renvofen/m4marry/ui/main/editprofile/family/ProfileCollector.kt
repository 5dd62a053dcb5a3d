/*
 * Receives lists of profile entities for FamilyEditViewModel; a non-empty list sets the parish
 * flag and the first entity on the model, then triggers loadProfileDetails.
 */
package com.renvofen.m4marry.ui.main.editprofile.family

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(private val model: FamilyEditViewModel) : FlowCollector<List<MyProfileEntity>> {

    override suspend fun emit(value: List<MyProfileEntity>) {
        if (value.size > 0) {
            println("My profile>>>>> $value")
            println("My profile>>>>> ${value.size}")
            val hasParish = model.repository.showParish()
            // If familyModel currently holds no value, the safe call skips this assignment and the
            // parish flag is not stored.
            model.familyModel.value?.hasParishField = hasParish
            model.profileEntity = value[0]
            model.loadProfileDetails()
        }
    }

}
