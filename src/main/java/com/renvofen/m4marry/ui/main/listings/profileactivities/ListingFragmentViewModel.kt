/*
 * Loads a profile's activity data and paged listings from a ListingRepository and publishes the
 * results through LiveData and Flow. fetchProfileActivities checks connectivity first, then stores
 * a successful result in profileActivitiesLiveData. listingFlow builds a paged flow filtered by
 * the current category fields. Both count fetchers write to the same LiveData, so whichever
 * finishes last sets the count. internetUtils and stringHelper must be assigned before any fetch
 * or listing call.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.ProfileActivityResponse
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.ListingRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ListingFragmentViewModel(_repository: ListingRepository) : BaseViewModel() {

    override val repository = _repository

    /**
     * Both lateinit properties must be set by the caller before fetchProfileActivities or
     * listingFlow runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    val progressState = MutableLiveData(false)

    /**
     * The filters are read when a call is made, so a change takes effect only on the next
     * fetchProfileActivities or listingFlow call.
     */
    var filterCategory = ""
    var filterSubcategory: String? = ""

    private val profileActivitiesSource = MutableLiveData<ProfileActivityResponse>()
    val profileActivitiesLiveData: LiveData<ProfileActivityResponse> = profileActivitiesSource

    private val countSource = MutableLiveData<String>()
    val countLiveData: LiveData<String> = countSource

    fun fetchProfileActivities(id: String) {
        setProgressState(true)
        viewModelScope.launch {

            // With no connection, the coroutine posts the no-internet message, clears progress and
            // returns before any repository call.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
                // Only a Success result reaches profileActivitiesSource, and its data is asserted
                // non-null with !!.
                safeApiCall { repository.loadProfileActivities(id,filterSubcategory ) }.let { dataState ->
                    when (dataState) {
                        is DataState.Success -> profileActivitiesSource.value = dataState.data!!
                        is DataState.Error -> {}
                        else -> {}
                    }
                }
        }
    }

    /**
     * cachedIn keeps the loaded pages alive in viewModelScope across collector restarts, but each
     * call builds a new flow.
     */
    fun listingFlow(needToRefresh: Boolean ) : Flow<PagingData<MatchesItem>> {
        return  repository.getListing(internetUtils, filterCategory ,filterSubcategory, needToRefresh ).cachedIn(viewModelScope)
    }


     fun fetchProfileVisitedCount() {
         viewModelScope.launch {
             // This overwrites any value set by fetchViewedContactCount, because both write to
             // countSource.
             countSource.value = repository.getProfileVisitedCount()
         }
     }

    fun fetchViewedContactCount() {
        viewModelScope.launch {
            countSource.value = repository.getViewedContactCount()
        }
    }

    fun getListingRepository() = repository

}
