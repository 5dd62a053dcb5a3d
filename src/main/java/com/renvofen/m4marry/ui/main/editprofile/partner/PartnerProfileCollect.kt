/*
 * Stores the first entity of a non-empty profile list as myProfileEntity, then loads partner
 * preferences; an empty list does nothing.
 */
package com.renvofen.m4marry.ui.main.editprofile.partner

import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity

suspend fun IxbeNorEditViewModel.collectPartnerProfiles(list:List<MyProfileEntity>) {
    if (list.size > 0) {
        println("My profile>>>>> $list")
        println("My profile>>>>> ${list.size}")
        myProfileEntity = list[0]
        loadPartnerPreferences()
    }
}
