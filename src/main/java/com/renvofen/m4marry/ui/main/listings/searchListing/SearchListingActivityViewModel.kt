/*
 * Holds the search screen's filters, text, type and title so they outlive the activity and can be
 * saved and restored. On creation it asks the repository for the account type and publishes
 * whether that type ends with "royale". Observers also get an action value each time triggerAction
 * runs.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.SearchListRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class SearchListingActivityViewModel(val _repository: SearchListRepository) : BaseViewModel() {
    var mapFilters: HashMap<String, String>? = HashMap()
    var searchText: String? = ""
    var searchType: String? = null
    var filterMap: HashMap<String, String>? = HashMap()
    val refreshing = MutableLiveData(false)
    var savedSearchTitle: String? = ""
    private val royaleMutable = MutableLiveData<Boolean>()
    private val royaleLiveData: LiveData<Boolean> = royaleMutable


    init {
        checkAccountType()
    }

    /**
     * The match ignores case, so "Gold_Royale" gives true and "royal" gives false. It runs in
     * viewModelScope, so it is cancelled with the view model.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val type = _repository.getAccountType()
            royaleMutable.setValue(type.endsWith("royale", true))
        }
    }

    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionMutable

    override val repository: BaseRepository get() = _repository

    fun triggerAction() {
        // Each call sets the same value again, so observers are notified on every restore, not
        // only when the value changes.
        actionMutable.setValue(32)
    }

    fun getRoyaleMutable(): LiveData<Boolean> = royaleLiveData
}
