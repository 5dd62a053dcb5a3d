/*
 * Backs a royal shortlist page. It builds paged shortlist flows, filtered by an optional status,
 * and sends accept or reject actions. A successful action shows the server's message, publishes
 * the item's position through removedPosition and then tells the repository to drop the item from
 * the shortlist. loadUserDetails feeds userCount through UserInfoCollector, which applies
 * royalRepository.profileType to each user list.
 */
package com.renvofen.m4marry.ui.main.royallisting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.RoyalListingRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RoyalShortListFragmentViewModel(
    val royalListingRepository: RoyalListingRepository,
    val royalRepository: RoyalRepository,
    private val dataStoreHelper: DataStoreHelper
) : BaseViewModel() {

    /**
     * Starts at -1 until the first user-info emission replaces it; views observe it through
     * userCountObservable.
     */
    val userCount = MutableLiveData(-1)
    val userCountObservable: LiveData<Int> = userCount


    fun fetchShortlistedProfiles(
        status: String?
    ): Flow<PagingData<ShortlistedItem>> {

        val queryMap: HashMap<String, String> = HashMap()

        // A null status leaves the map empty, so no status key is sent.
        status?.let { queryMap["status"] = it }

          // cachedIn keeps loaded pages in viewModelScope so that re-collecting the flow reuses
          // them; each call still creates a separate flow.
          return royalListingRepository.getRoyalShortListedProfiles(
            queryMap
        ).cachedIn(viewModelScope)
    }



    override val repository: BaseRepository get() {
        return royalListingRepository
    }

    fun acceptOrReject(threadId: String?, action: String?, position: Int) =
        viewModelScope.launch {
            // Only the success branch below posts false.
            progressLiveData.postValue(true)

            val data: HashMap<String, String> = HashMap()
            threadId?.let { data["threadId"] = it }
            action?.let { data["action"] = it }

            royalListingRepository.acceptOrReject(
                data
            ).collectLatest {
                when (it) {
                    is DataState.Success -> {
                        progressLiveData.postValue(false)
                        val response = it.data
                        // The server's success message, when present, goes out through the same
                        // message setter used for errors.
                        response.success?.message?.let { msg ->
                            setErrorMessage(msg)
                        }
                        // The position is published before the repository removal, so observers
                        // can drop the row at that adapter index.
                        removedPosition.value = position
                        royalListingRepository.removeItemFromShortListed()

                    }
                    is DataState.Error -> {
                        onApiError(it)
                    }
                }
            }
        }

    val removedPosition = MutableLiveData<Int>()

    fun getRoyalExpiryDate(): String {
        return dataStoreHelper.getStoredString("royal_package_expiry_date", "")
    }

    /**
     * Each call adds another collector on royalRepository.getUserInfo().
     */
    fun loadUserDetails() {
        viewModelScope.launch {
            royalRepository.getUserInfo().collect(UserInfoCollector(this@RoyalShortListFragmentViewModel))
        }
    }



}
