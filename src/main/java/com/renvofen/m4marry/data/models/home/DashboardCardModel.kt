package com.renvofen.m4marry.data.models.home

import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.StringHelper

data class DashboardCardModel(
    var isNewUser: Boolean = false,
    var isPaidUser: Boolean = false,
    val stringHelper: StringHelper,
    var isIncomplete: Boolean = false,
    var incompletePercent: Int = 0
) {

    // The setters store the assigned value, but the getters always derive it from the user state.
    var dashBoardTextIcon: Int = 0
        get() =
            when {
                // Paid status is checked first, so a user flagged both paid and new gets the
                // upgrade icon, not the profile one.
                isPaidUser -> R.drawable.ic_upgrade_now
                isNewUser -> R.drawable.ic_home_complete_profile
                else -> R.drawable.ic_subscribe_now
            }

    var dashBoardText: String = ""
        get() = when {
            // Same precedence as the icon, so the text always matches it.
            isPaidUser -> stringHelper.getString(R.string.text_upgrade_now)
            isNewUser -> stringHelper.getString(R.string.text_complete_profile)
            else -> stringHelper.getString(R.string.text_subscribe_now_home)
        }

    var userTypeIcon: Int = 0
        get() =
            when {
                // New users and users who have not paid get the free icon.
                isNewUser || !isPaidUser -> R.drawable.ic_free_user
                else -> R.drawable.ic_premium_user
            }

    var userType: String = ""
        get() = when {
            isNewUser || !isPaidUser -> "Free User"
            else -> "Premium User"
        }
}
