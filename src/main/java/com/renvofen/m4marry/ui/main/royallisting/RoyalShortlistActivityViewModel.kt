/*
 * Keeps the six shortlist tabs and their counts for the shortlist screen. init first builds the
 * tab list, restoring the selected tab from saved state, and then requests the status counts. When
 * the request succeeds, applyStatus writes a two-digit count into each tab and republishes the
 * same list through tabs.
 */
package com.renvofen.m4marry.ui.main.royallisting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.royale.RoyalStatusResponse
import com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.ui.main.royal.RoyalRepository
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class RoyalShortlistActivityViewModel(
    private val savedStateHandle: SavedStateHandle,
    override val repository: RoyalRepository,
    val internetUtils: InternetUtils,
    val stringHelper: StringHelper
) : BaseViewModel() {

    /**
     * Publishes the same tabList instance each time, so observers receive the mutated list and not
     * a copy.
     */
    private val mutableTabs = MutableLiveData<ArrayList<ShortListProfilesTabList>>()
    val tabs: LiveData<ArrayList<ShortListProfilesTabList>> = mutableTabs
    private val tabList = arrayListOf<ShortListProfilesTabList>()

    /**
     * Index of the chosen tab in tabList, set from the saved "current_tab" value when there is
     * one.
     */
    var selectedTab = 0

    val queryText = MutableLiveData<String>("")

    /**
     * setupTabs must run before fetchRoyalStatus, because applyStatus indexes all six entries of
     * tabList.
     */
    init {
        setupTabs()
        fetchRoyalStatus()
    }

    private fun applyStatus(response: RoyalStatusResponse) {
        // If either section of the response is null, the method returns and the tabs keep their
        // earlier counts.
        val shortList = response.shortList ?: return
        val userStatus = response.userStatus ?: return

        // A missing or non-numeric value counts as 0, so a count of "abc" is treated as 0.
        val pendingForMe   = shortList.pending?.toIntOrNull() ?: 0
        val acceptedByMe   = shortList.yes?.toIntOrNull() ?: 0
        val declinedByMe   = shortList.no?.toIntOrNull() ?: 0
        val acceptedByUser = userStatus.accepted?.toIntOrNull() ?: 0
        val declinedByUser = userStatus.rejected?.toIntOrNull() ?: 0

        // For example, counts of 2, 3, 1, 4 and 0 give an "All" total of 10.
        val allTotal = pendingForMe + acceptedByMe + declinedByMe + acceptedByUser + declinedByUser

        // Same order as the tabs built in setupTabs()
        val counts = listOf(
            pendingForMe, acceptedByMe, acceptedByUser, declinedByMe, declinedByUser, allTotal
        )

        // Each count is zero-padded to at least two digits, so 7 becomes "07" and 123 stays "123".
        counts.forEachIndexed { index, count ->
            tabList[index].count = String.format("%02d", count)
        }
        mutableTabs.setValue(tabList)
    }

    private fun setupTabs() {
        tabList.add(ShortListProfilesTabList("Pending for Me", "pending", ""))
        tabList.add(ShortListProfilesTabList("Accepted by Me", "yes", ""))
        tabList.add(ShortListProfilesTabList("Accepted by Member", "userAccepted", ""))
        tabList.add(ShortListProfilesTabList("Rejected by Me", "Rejected by Me", ""))
        tabList.add(ShortListProfilesTabList("Declined by Member", "rejected", ""))
        tabList.add(ShortListProfilesTabList("All", "all", ""))

        // The saved index must lie between 0 and 5, or the lookup in tabList throws.
        savedStateHandle.get<Int>("current_tab")?.let {
            tabList[it].isSelected = true
            selectedTab = it
        }
        tabList[tabList.lastIndex].isLast = true
        mutableTabs.setValue(tabList)
    }

    fun fetchRoyalStatus() {
        viewModelScope.launch {
            // When offline, only the error message is set and no progress indicator is shown.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
                return@launch
            }
            setProgressState(true)
            val result = safeApiCall { repository.getRoyalList() }
            when (result) {
                is DataState.Success -> {
                    setProgressState(false)
                    applyStatus(result.data)
                }
                is DataState.Error -> {
                    onApiError(result)
                }
            }
        }
    }

}
