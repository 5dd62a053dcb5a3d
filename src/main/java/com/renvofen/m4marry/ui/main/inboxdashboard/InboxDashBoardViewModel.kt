/*
 * Holds inbox dashboard view-model state: a private mutable statistics LiveData exposed read-only,
 * plus the injected InboxDashBoardRepository handed to BaseViewModel.
 */
package com.renvofen.m4marry.ui.main.inboxdashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.data.models.home.StatisticsResponse
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.InboxDashBoardRepository
import com.renvofen.m4marry.ui.base.BaseViewModel

class InboxDashBoardViewModel(private val _repository: InboxDashBoardRepository) :
    BaseViewModel() {


    private val _statistics = MutableLiveData<StatisticsResponse>()
    val statistics: LiveData<StatisticsResponse>  = _statistics

    /**
     * Returns the constructor's repository, typed as BaseRepository to match the overridden
     * declaration.
     */
    override val repository: BaseRepository get() {
        return _repository
    }

}
