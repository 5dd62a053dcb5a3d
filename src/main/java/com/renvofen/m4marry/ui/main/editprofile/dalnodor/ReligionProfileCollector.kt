/*
 * Copies the first profile of a loaded list into the view model and repopulates from it; empty
 * lists are ignored.
 */
package com.renvofen.m4marry.ui.main.editprofile.dalnodor

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity

suspend fun DalnoDorEditViewModel.ReligionProfileCollector(list: List<MyProfileEntity>) {
    if (list.isNotEmpty()) {
        println("My profile>>>>> $list")
        println("My profile>>>>> ${list.size}")
        myProfile = list[0]
        populateFromProfile()
    }
}
