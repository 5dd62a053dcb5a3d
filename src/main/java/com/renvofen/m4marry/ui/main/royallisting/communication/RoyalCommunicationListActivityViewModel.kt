package com.renvofen.m4marry.ui.main.royallisting.communication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.royale.CommunicationTabList
import com.renvofen.m4marry.data.models.royale.RoyalStatusResponse
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

/**
 * State of RoyalCommunicationListingActivity: the three communication tabs with their counts from
 * the royal status, the selected page, and the status whose list page reloads.
 */
class RoyalCommunicationListActivityViewModel(
    override val repository: RoyalRepository,
    val internetUtils: InternetUtils,
    val stringHelper: StringHelper
) : BaseViewModel() {

    private val mutableTabs = MutableLiveData<ArrayList<CommunicationTabList>>()
    val tabs: LiveData<ArrayList<CommunicationTabList>> = mutableTabs

    var selectedTab = 0

    /** The status of the page selected last; its list fragment reloads on a change. */
    val queryText = MutableLiveData("")

    init {
        fetchRoyalStatus()
    }

    fun getStatusFilter(): LiveData<String> = queryText

    fun fetchRoyalStatus() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
                return@launch
            }
            when (val result = safeApiCall { repository.getRoyalList() }) {
                is DataState.Success -> result.data?.let { applyStatus(it) }
                is DataState.Error -> onApiError(result)
            }
        }
    }

    /** Same tabs, keys and counts as the dashboard's communication tabs, in page order. */
    private fun applyStatus(response: RoyalStatusResponse) {
        val list = ArrayList<CommunicationTabList>()
        list.add(CommunicationTabList("New", "unread", response.messages?.unread?.toString() ?: "0"))
        list.add(CommunicationTabList("Awaiting your reply", "read", response.messages?.read?.toString() ?: "0"))
        list.add(CommunicationTabList("Awaiting reply", "awaiting", response.messages?.awaitingReply?.toString() ?: "0"))
        mutableTabs.value = list
    }
}
