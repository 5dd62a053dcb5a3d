/*
 * Unblocks profiles and supplies the paged list of blocked profiles. unblockProfile turns on
 * progress and checks connectivity. It then calls the repository's unBlock with the action
 * "unblock" and reports a 200 reply through resultLiveData and messageLiveData. Failures go to the
 * error message. getBlockedProfiles wraps the repository's paging flow in a cache tied to the view
 * model's lifetime. internetUtils and stringHelper must be assigned before use.
 */
package com.renvofen.m4marry.ui.main.listings.blocked

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.BlockedProfilesRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class BlockedProfilesViewModel(_repository: BlockedProfilesRepository) : BaseViewModel() {

    override val repository: BlockedProfilesRepository = _repository

    lateinit var internetUtils: InternetUtils
    private var currentSearch = ""
    private var searchText = ""

    fun unblockProfile(id: String) {
        // Progress is turned on before the connectivity check, so both branches below turn it off
        // again.
        setProgressState(true)
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                when (val res =
                    safeApiCall {
                        blockedProfilesRepository.unBlock(
                            id,
                            "unblock"
                        )
                    }) {
                    is DataState.Success -> {
                        val success = res.data?.success
                        // Only a success block with code 200 counts as unblocked; any other code
                        // leaves both LiveData values unchanged.
                        if (success != null && success.code == 200) {
                            // postValue delivers the value to observers on the main thread later,
                            // not at once.
                            resultLiveData.postValue(1)
                            messageLiveData.postValue(success.message ?: "")
                        }
                    }
                    is DataState.Error -> {
                        setErrorMessage(res.message)
                    }
                    else -> {}
                }
                setProgressState(false)
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
            }
        }

    }


    /**
     * Each call builds a new cached flow, so a screen should collect one returned flow rather than
     * call this again.
     */
    fun getBlockedProfiles(): Flow<PagingData<MatchesItem>> {
        return repository.getBlockedProfiles(internetUtils)
            .cachedIn(viewModelScope)
    }

    // 1 once a profile has been unblocked
    var resultLiveData = MutableLiveData<Int>()
        private set

    lateinit var stringHelper: StringHelper
    /**
     * Alias that returns the same object as repository.
     */
    val blockedProfilesRepository: BlockedProfilesRepository
        get() = repository
    var messageLiveData = MutableLiveData<String>()
        private set


    companion object {

    }
}
