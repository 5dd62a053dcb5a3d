/*
 * Loads the upcoming meetings for the listing screen and exposes them, a progress flag and an
 * error action through LiveData. init starts two coroutines at once: one stores the user's own
 * profileId and the other runs getUpcomingMeetings, so either can finish first.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.quaranix.QuaraNixListingResponseItem
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class UpcomingQuaraNixListingModel(
    val _repository: QuaraNixRepository,
    val mInternetUtils: InternetUtils,
    private val _stringHelper: StringHelper

) : BaseViewModel() {

    var profileId: String? = null
    val meetingsLiveData = MutableLiveData<ArrayList<QuaraNixListingResponseItem>>()
    private val actionLiveData = MutableLiveData<Int>()

    init {
        viewModelScope.launch {
            profileId = _repository.getMyProfileProfileId()
        }
        getUpcomingMeetings()
    }

    fun getActionLiveData(): LiveData<Int> {
        return actionLiveData
    }

    override val repository: BaseRepository get() {
        return _repository
    }

    //apiCall
    fun getUpcomingMeetings() {
        viewModelScope.launch {
            // Without a connection it returns before showing progress, so neither data nor an
            // error is posted.
            if (!mInternetUtils.checkForInternet()) return@launch
            val params = HashMap<String, Any>()
            setProgressState(true)
            // collectLatest handles each emitted DataState; states other than Success and Error
            // are ignored and leave the progress flag as it was set.
            _repository.listUpcomingMeetings()
                .collectLatest { result ->
                    when (result) {
                        is DataState.Success -> {
                            setProgressState(false)
                            meetingsLiveData.setValue(result.data)
                        }
                        is DataState.Error -> {
                            // 11 is the action code the activity maps to its error view.
                            actionLiveData.setValue(11)
                            setProgressState(false)
                        }
                        else -> {}
                    }
                }
        }
    }
}
