/*
 * Turns a my-account response into the home dashboard. On success it publishes the upcoming-meet
 * data and records package details with the stored last display date. It then builds a
 * HomeDashBoardModel with null-safe defaults, stores it on the view model, derives summary counts
 * on the stored copy, and publishes it before clearing progress. On error it only clears progress,
 * and other states are ignored.
 */
package com.renvofen.m4marry.ui.main.home

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.home.HomeDashBoardModel
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDto
import com.renvofen.m4marry.util.RenewalSimulationUtils
import java.util.Locale

internal suspend fun myAccountLoadCoroutine(
    model: HomeViewModel,
    state: DataState<MyAccountDto>
) {
    when (state) {

        is DataState.Success ->
        {

            val dto = state.data

            // Published first, independently of the dashboard built below.
            model.upcomingMeetData.setValue(dto.quaraNix)

            // Package details are passed along with the stored last_display_date value, with ""
            // given as its fallback.
            RenewalSimulationUtils.addPackageDetails(
                dto.account,
                model.dataStoreHelper.getStoredString("last_display_date", "")
            )

            // 1: free account, 3: active plus user, 2: any other package
            val packageType =
                when (dto.accountStatus?.lowercase(Locale.ROOT) ?: "") {
                    "", "free", "false" ->
                        1
                    else ->
                        if (dto.account?.welneZoUser == true)
                            // For example, accountStatus "FREE" lowercases to "free" and gives 1,
                            // and a null status also gives 1. "Gold" gives 3 only when welneZoUser
                            // is true, otherwise 2.
                            3
                        else
                            2
                }

            // A missing section or total is shown as "0".
            val yetToBeContactedSafe = dto.yetToBeContacted?.total?.toString() ?: "0"
            val yetToBeViewedSafe = dto.yetToBeViewed?.total?.toString() ?: "0"

            val alertCount =
                (dto.photoPwdReceivedRequestNew ?: 0) +
                        (dto.horoscopePwdReceivedRequestNew ?: 0) +
                        (
                                try {
                                    // toInt can throw NumberFormatException on non-numeric text.
                                    // The exception is caught so the sum still completes with this
                                    // term as 0, and the other terms default to 0 when null.
                                    dto.premEmptyRequestReceived?.toInt() ?: 0
                                } catch (e: NumberFormatException) {
                                    0
                                }
                                ) +
                        (dto.photoRequestReceived ?: 0) +
                        (dto.horoRequestReceived ?: 0)

            // Every nullable field gets a fallback: counts become "0" or 0, text becomes "", and
            // the banner flag becomes false.
            val dashboardModelPlain = HomeDashBoardModel(
                name = dto.name ?: "",
                userType = packageType,
                imageUrl = dto.profileImagesThumb ?: "",
                yetToBeContacted = yetToBeContactedSafe,
                visitedYourProfile = dto.profileVisitedCount ?: "0",
                yetToBeViewed = yetToBeViewedSafe,
                unReadNotificationCount = dto.latestPushCount ?: "0",
                interestReceived = dto.interestReceivedNew ?: 0,
                requestedFields = alertCount,
                photoViews = dto.profileImageViews ?: "0",
                favoritesYou = dto.favouritesMe ?: "0",
                myFavourites = dto.myFavourites ?: "0",
                profileVisitedByMe = dto.profileInfo?.profilesVisitedByMeCount ?: "0",
                mutualMatches = dto.mutualMatches?.total?.toString() ?: "0",
                reverseMatches = dto.reverseMatches?.total?.toString() ?: "0",
                premiumMatches = dto.premiumMatches?.total?.toString() ?: "0",
                newMatches = dto.newMatches?.total?.toString() ?: "0",
                starMatch = dto.starMatch?.total?.toString() ?: "0",
                locationMatch = dto.locationMatch?.total?.toString() ?: "0",
                locationText = dto.locationMatch?.locationText ?: "",
                packageDescription = dto.account?.packageDescription ?: "",
                toBeViewed = dto.yetToBeViewed?.total?.toString() ?: "0",
                toBeContacted = dto.yetToBeContacted?.total?.toString() ?: "0",
                showBanner = dto.account?.showPackageBanner ?: false
            )
            model.setDashboardModel(dashboardModelPlain)

            // Gender is set on the model held by the view model after setDashboardModel, falling
            // back to "m". The assignment is skipped if that model is null.
            model.dashboardModel?.gender =
                dto.gender ?: "m"

            val dashboardModel = model.dashboardModel

            dashboardModel?.let {

                val unread =
                    it.unReadNotificationCount?.toIntOrNull() ?: 0

                // For example, an unread count of "3" with interestReceived 2 and requestedFields
                // 4 gives 9. An unparsable unread count adds 0.
                it.whatsNewCount =
                    unread +
                            it.interestReceived +
                            it.requestedFields

                // Sum of the five visitor-side counts, all parsed from strings; a null or
                // unparsable count counts as 0.
                it.connectionCount =
                    (it.yetToBeContacted.toIntOrNull() ?: 0) +
                            (it.yetToBeViewed.toIntOrNull() ?: 0) +
                            (it.photoViews?.toIntOrNull() ?: 0) +
                            (it.visitedYourProfile.toIntOrNull() ?: 0) +
                            (it.favoritesYou.toIntOrNull() ?: 0)

                // Counts the user's own activity: profiles they visited plus their favourites,
                // each taken as 0 if unparsable.
                it.activityCount =
                    (it.profileVisitedByMe.toIntOrNull() ?: 0) +
                            (it.myFavourites.toIntOrNull() ?: 0)
            }

            // The model is published only after all derived counts are set. Progress is turned off
            // afterwards on both success and error.
            model.dashboardData.setValue(model.dashboardModel)
            model.progressLiveData.postValue(false)
        }
        is DataState.Error -> {
            model.progressLiveData.postValue(false)
        }

        else -> {}
    }
}
