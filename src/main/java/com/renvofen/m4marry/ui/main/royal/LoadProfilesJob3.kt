/*
 * Forwards its stored refresh flag and type to the view model's communication-tab load.
 */
package com.renvofen.m4marry.ui.main.royal

class LoadProfilesJob3(private val model: RoyalHomeViewModel, private val isRefresh: Boolean, private val type: String) {
    fun run() {
       model.loadCommunicationTab(isRefresh, type)
    }
}
