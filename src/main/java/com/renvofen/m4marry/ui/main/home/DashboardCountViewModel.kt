/*
 * Holds the home dashboard's counts in two separate channels. The show* methods each write a fixed
 * number into one shared Int LiveData. fetchMyAccount starts loadMyAccount, which collects the
 * repository's account flow and, on each Success, maps its nullable fields into a
 * HomeDashBoardModel with "0" as the default. It then adds three derived totals and publishes the
 * model through dashboardLiveData. Error emissions publish nothing, so observers keep the last
 * model they received.
 */
package com.renvofen.m4marry.ui.main.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.home.HomeDashBoardModel
import com.renvofen.m4marry.data.repository.HomeRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Uses for views dashboard counts
 */

class DashboardCountViewModel(private val stringHelper: StringHelper,val homeRepository: HomeRepository) : BaseViewModel() {

    /**
     * Every show* method and showLoading write into this one LiveData, so an observer sees only
     * the most recent value; the private setter stops the reference being replaced, while its
     * value stays writable from outside.
     */
    var countData = MutableLiveData<Int>()
    private set

    /**
     * Must be assigned before any read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils

    lateinit var encryptUtil: EncryptUtil

    override val repository: HomeRepository
        get() = homeRepository

    /**
     * Assigning value (setValue) is only allowed on the main thread, so these methods must be
     * called from it.
     */
    fun showInterestCount(){

        val interestCount = 2

        countData.value = interestCount
    }

    fun showReverseCount(){
        val reverseCount = 8

        countData.value = reverseCount

    }

    fun showMutualCount(){
        val mutualCount = 9

        countData.value = mutualCount

    }

    fun showNotificationCount(){

        val notifyCount = 5

        countData.value = notifyCount

    }

    fun showMatchCount(){

        val matchCount = 6

        countData.value = matchCount

    }

    fun showPushCount(){

        val pushCount = 11

        countData.value = pushCount
    }

    fun showRequestsCount(){

        val requestCount = 3

        countData.value = requestCount
    }

    fun showFavouritesCount(){

        val favCount = 7

        countData.value = favCount
    }

    fun showViewedCount(){
        val viewdCount = 10

        countData.value = viewdCount

    }

    fun showContactedCount(){

        val contactCount = 4

        countData.value = contactCount
    }

    /**
     * Writes 1 into the same LiveData the counts use, so an observer receives it like any other
     * count.
     */
    fun showLoading(){
        countData.value = 1

    }

    /**
     * Last model built from a Success emission; null until the first one arrives.
     */
    var dashboardModel: HomeDashBoardModel? = null



    val dashboardData = MutableLiveData<HomeDashBoardModel>()

    /**
     * Read-only view of dashboardData for observers.
     */
    val dashboardLiveData: LiveData<HomeDashBoardModel> = dashboardData

     /**
      * Both this launch and the one inside loadMyAccount run in viewModelScope, so collection is
      * cancelled when the ViewModel is cleared.
      */
     fun fetchMyAccount() {
         viewModelScope.launch {loadMyAccount()  }
    }

    /**
     * collectLatest cancels an unfinished block when a newer emission arrives; the block has no
     * suspension point, so each emission is fully processed.
     */
    suspend fun loadMyAccount() = viewModelScope.launch{
        homeRepository.loadMyAccount().collectLatest { dataState ->
            when (dataState) {
                is DataState.Success -> {
                    val data = dataState.data
                    // Match totals are turned into strings, and any missing field becomes "0"
                    // (locationText becomes ""), so the later toInt calls get a numeric default.
                    dashboardModel = HomeDashBoardModel(
                        yetToBeContacted =
                        data.yetToBeContacted?.total?.toString() ?: "0",
                        visitedYourProfile = data.profileVisitedCount ?: "0",
                        yetToBeViewed = data.yetToBeViewed?.total?.toString() ?: "0",
                        favoritesYou = data.favouritesMe ?: "0",
                        photoViews = data.profileImageViews ?: "0",
                        interestReceived = data.interestReceivedNew ?: 0,
                        requestedFields =
                        (data.horoRequestReceived ?: 0) +
                                (data.photoRequestReceived ?: 0) +
                                // a non-numeric value counts as zero
                                ((try {
                                    // Parses the string field; for example horo 2, photo 1, "3"
                                    // and both password counts 0 give requestedFields 6, while
                                    // "abc" contributes 0.
                                    data.premEmptyRequestReceived?.toInt()
                                } catch (e: NumberFormatException) {
                                    0
                                }) ?: 0) +
                                (data.photoPwdReceivedRequestNew ?: 0) +
                                (data.horoscopePwdReceivedRequestNew ?: 0),
                        myFavourites = data.myFavourites ?: "0",
                        profileVisitedByMe = data.profileInfo?.profilesVisitedByMeCount ?: "0",
                        unReadNotificationCount = data.latestPushCount ?: "0",
                        mutualMatches = data.mutualMatches?.total?.toString() ?: "0",
                        reverseMatches = data.reverseMatches?.total?.toString() ?: "0",
                        premiumMatches = data.premiumMatches?.total?.toString() ?: "0",
                        newMatches = data.newMatches?.total?.toString() ?: "0",
                        starMatch = data.starMatch?.total?.toString() ?: "0",
                        locationMatch = data.locationMatch?.total?.toString() ?: "0",
                        locationText = data.locationMatch?.locationText ?: "",
                        toBeViewed = data.yetToBeViewed?.total?.toString() ?: "0",
                        toBeContacted = data.yetToBeContacted?.total?.toString() ?: "0"
                    )



                    if (dashboardModel != null) {

                        dashboardModel?.apply {
                            // For example unread "5", interestReceived 2 and requestedFields 6
                            // give whatsNewCount 13.
                            whatsNewCount =
                                unReadNotificationCount!!.toInt() + interestReceived + requestedFields
                            // Parses five string counts and adds them; a null photoViews counts as
                            // 0.
                            connectionCount =
                                yetToBeContacted.toInt() + yetToBeViewed.toInt() + (photoViews?.toInt()
                                    ?: 0) + visitedYourProfile.toInt() + favoritesYou.toInt()
                            activityCount = profileVisitedByMe.toInt() + myFavourites.toInt()
                        }

                    }
                    // viewModelScope runs on the main dispatcher, so this direct value assignment
                    // happens on the main thread.
                    dashboardData.value = dashboardModel

                }

                is DataState.Error -> {

                }
            }
                }
        }

}
