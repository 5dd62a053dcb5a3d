/*
 * Holds state shared by the match-watch activity and its fragments: the date filter options and
 * the chosen date, whether a refine filter was applied, refresh flags, and match counts keyed by
 * name.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch

import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.MatchWatchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MatchWatchActivityViewModel @Inject constructor(_repository: MatchWatchRepository) : BaseViewModel() {
    override val repository: MatchWatchRepository = _repository
    val filterOptions = MutableLiveData<Map<String, String>>()
    val selectedFilter = MutableLiveData<String>()
    val filterSelected = MutableLiveData<Boolean>()
    /**
     * Starts false; the activity sets it to true in onRestart to signal a refresh.
     */
    var refreshLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    var refreshNeeded = false
    @Inject
    lateinit var internetUtils: InternetUtils
    var matchCounts: HashMap<String, Int> = HashMap()
}
