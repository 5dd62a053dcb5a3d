/*
 * Forwards its stored refresh flag and type to the view model's short-listed profile load.
 */
package com.renvofen.m4marry.ui.main.royal

class LoadProfilesJob4(private val model: RoyalHomeViewModel, private val isRefresh: Boolean, private val type: String) {

    fun run() {
        model.loadShortListedProfiles(isRefresh, type)
    }

}
