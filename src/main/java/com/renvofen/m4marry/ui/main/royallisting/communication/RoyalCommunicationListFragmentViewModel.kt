package com.renvofen.m4marry.ui.main.royallisting.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.RoyalListingRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * One page of RoyalCommunicationListingActivity: the communication profiles of one status and the
 * stored royal user's account type (RoyalRepository.profileType), which makes rows editable at 4.
 */
class RoyalCommunicationListFragmentViewModel(
    val royalListingRepository: RoyalListingRepository,
    val royalRepository: RoyalRepository
) : BaseViewModel() {

    /** -1 until the stored royal user is read. */
    private val count = MutableLiveData(-1)

    override val repository: BaseRepository get() = royalListingRepository

    fun getCount(): LiveData<Int> = count

    /** A null status sends no "status" key. */
    fun fetchCommunicationProfiles(status: String?): Flow<PagingData<ShortlistedItem>> {
        val queryMap: HashMap<String, String> = HashMap()
        status?.let { queryMap["status"] = it }
        return royalListingRepository.getCommunicationProfiles(queryMap).cachedIn(viewModelScope)
    }

    fun loadUserDetails() {
        viewModelScope.launch {
            royalRepository.getUserInfo().collect { count.value = royalRepository.profileType(it) }
        }
    }
}
