/*
 * Collects lists of profile entities from a flow and, for each non-empty emission, stores the
 * first entity in the view model and repopulates from it.
 */
package com.renvofen.m4marry.ui.main.editprofile.personal

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import kotlinx.coroutines.flow.FlowCollector

class MyProfileCollector(private val model: PersonalEditViewModel) : FlowCollector<List<MyProfileEntity>> {

    override suspend fun emit(value: List<MyProfileEntity>) {
        onMyProfileLoaded(value)
    }

    private fun onMyProfileLoaded(list: List<MyProfileEntity>) {
        // An empty emission leaves the previous profile in place.
        if (list.isNotEmpty()) {
            println("My profile>>>>> $list")
            println("My profile>>>>> ${list.size}")
            model.profile = list[0]
            model.populateFromProfile()
        }
    }
}
