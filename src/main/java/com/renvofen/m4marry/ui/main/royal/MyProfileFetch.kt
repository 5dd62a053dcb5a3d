package com.renvofen.m4marry.ui.main.royal

// Loads the own profile only when no valid profile id is stored yet.
internal suspend fun RoyalHomeViewModel.myProfileFetch(): Any? {
    val profileId = homeRepository.getMyProfileProfileId()
    return if (!isValidString(profileId)) {
        homeRepository.loadMyProfile()
    } else {
        // Unit marks the skipped load. Returning Any? lets both outcomes share one return type.
        Unit
    }
}
