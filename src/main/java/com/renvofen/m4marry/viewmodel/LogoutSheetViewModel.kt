package com.renvofen.m4marry.viewmodel

import androidx.lifecycle.ViewModel
import com.renvofen.m4marry.repository.LogoutMenuRepositoryMenu

/** The logout sheet's requests: the logout itself and match watch's profiles still to view. */
class LogoutSheetViewModel(private val repository: LogoutMenuRepositoryMenu) : ViewModel() {
    fun logout(isFromAllDevice: Boolean, map: HashMap<String, String>) = resourceOf { repository.logout(isFromAllDevice, map) }
    fun matchWatchProfiles() = resourceOf { repository.matchWatchProfiles() }
}
