/*
 * Derives the home dashboard's call-to-action text and icon and the user-type label and icon from
 * the isPaidUser and isNewUser flags. The counts and the other has-flags are carried as given.
 * Each derived getter recomputes its value from the current flags on every read, so changing a
 * flag changes later reads.
 */
package com.renvofen.m4marry.data.models.home

import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.StringHelper

data class HomeUserDummyModel(val stringHelper: StringHelper,
                              val completePercent: String,
                              val newCount: String,
                              val connectionCount: String,
                              val activityCount: String,
                              var isPaidUser: Boolean = false,
                              var isNewUser: Boolean = false,
                              var hasRecommendedProfile: Boolean = false,
                              var hasCompleteNow: Boolean = false,
                              var hasPlanSection: Boolean = false,
                              var hasCompleteYourProfile: Boolean = false,
                              var hasNewMatch: Boolean = false,
                              var hasNearMeMatch: Boolean = false,
                              var hasRecentCommunications: Boolean = false,
                              var hasDailyRecommendations: Boolean) {

    /**
     * Recomputed on every read, and the stored value is never read. isPaidUser is checked first,
     * so a user flagged both paid and new gets text_upgrade_now.
     */
    var dashBoardText: String = ""
        get() = if (isPaidUser) {
            stringHelper.getString(R.string.text_upgrade_now)
        } else if (isNewUser) {
            stringHelper.getString(R.string.text_complete_profile)
        } else {
            stringHelper.getString(R.string.text_subscribe_now_home)
        }

    /**
     * Uses the same branch order as dashBoardText, so the icon always matches the text shown
     * beside it.
     */
    var dashBoardTextIcon: Int = 0
        get() = if (isPaidUser) {
            R.drawable.ic_upgrade_now
        } else if (isNewUser) {
            R.drawable.ic_home_complete_profile
        } else
            R.drawable.ic_subscribe_now

    /**
     * New users and users who have not paid report "Free User"; the rest "Premium User".
     */
    var userType: String = ""
        get() = if (isNewUser || !isPaidUser) {
            "Free User"
        } else {
            "Premium User"
        }

    /**
     * Uses the same condition as userType, so a user with both isNewUser and isPaidUser true still
     * shows ic_free_user.
     */
    var userTypeIcon: Int = 0
        get() = if (isNewUser || !isPaidUser) {
            R.drawable.ic_free_user
        } else R.drawable.ic_premium_user
}
