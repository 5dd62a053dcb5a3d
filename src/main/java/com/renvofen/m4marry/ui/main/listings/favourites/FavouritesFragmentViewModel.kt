/*
 * Backs the favourites screens with a paged, cached list of favourite matches for the current
 * searchQuery and with favourite removal through FavouritesRepository. Results reach the UI
 * through three LiveData: progressState, messageLiveData for text, and actionLiveData for outcome
 * codes. Removal first checks connectivity, wraps the repository call in safeApiCall, then clears
 * progress and emits 99 on success or 98 on error. On creation it reads the account type to set
 * isRoyal.
 */
package com.renvofen.m4marry.ui.main.listings.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.FavouritesRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * @property internetUtils [InternetUtils]
 * @property _repository [FavouritesRepository]
 *
 */
@HiltViewModel
class FavouritesFragmentViewModel @Inject constructor(
    private val _repository: FavouritesRepository,
) : BaseViewModel() {

    /**
     * Set by field injection after the constructor runs, so neither injected field is used in
     * init.
     */
    @Inject
    lateinit var internetUtils: InternetUtils
    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Read only when favouritesFlow() is called, so changing it later does not affect a flow that
     * was already returned.
     */
    var searchQuery = ""
    private var filterText = ""
    private val mutableAction = MutableLiveData<Int>()
    private val mutableMessage = MutableLiveData<String>()
    val actionLiveData: LiveData<Int> = mutableAction
    val messageLiveData: LiveData<String> = mutableMessage
    val progressState = MutableLiveData<Boolean>(false)
    private var pendingKeyword = ""

    init {
        viewModelScope.launch {
            val accType: String = favouritesRepository.getAccountType()
            // The suffix check ignores case, so "Royale" and "ROYALE" both count.
            isRoyal = accType.endsWith("royale", true)

        }
    }

    fun favouriteRemove(_hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            // Without connectivity no request is sent and progress is left unchanged; only the
            // no-internet message is emitted.
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val dataState = safeApiCall {
                    favouritesRepository.addRemoveFavourite(_hashMap)
                }

                when (dataState) {
                    is DataState.Success<*> -> {
                        // Success data must be a PostResponse here; any other type makes this cast
                        // throw.
                        val postResponse: PostResponse = dataState.data as PostResponse
                        mutableMessageDispatchResponse(postResponse)
                    }
                    is DataState.Error -> {
                        mutableMessageDispatchError(dataState)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
        }
    }

    fun getCount() {
        viewModelScope.launch {
            // The count is delivered on the same LiveData as status messages, so every message
            // observer also receives it.
            mutableMessage.setValue(favouritesRepository.getCount())
        }
    }

    fun favouritesFlow(): Flow<PagingData<MatchesItem>> {
        // Each call builds a new paged flow from the current searchQuery; cachedIn keeps the
        // loaded pages for the life of viewModelScope.
        return _repository.getFavourites(internetUtils, searchQuery).cachedIn(viewModelScope)
    }

    var isRoyal: Boolean = false



    /**
     * Shows the messages of a successful favourite update and reports action 99
     * @param postResponse [PostResponse]
     */
    private fun mutableMessageDispatchResponse(postResponse: PostResponse) {
        // If both a success and an info message are present, both are emitted, success first.
        postResponse.success?.message?.let { setErrorMessage(it) }

        postResponse.info?.message?.let { setErrorMessage(it) }

        // Progress is cleared before the action code, so observers reacting to 99 already see
        // loading finished.
        setProgressState(false)
        mutableAction.setValue(99)
    }

    /**
     * Shows the error message of a failed favourite update and reports action 98
     * @param error [DataState.Error]
     */
    private fun mutableMessageDispatchError(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        setProgressState(false)
        mutableAction.setValue(98)
    }

    /**
     * Both getters return the same constructor-injected instance: the base class gets it as
     * BaseRepository, this class gets the typed FavouritesRepository.
     */
    override val repository: BaseRepository
        get() = _repository

    val favouritesRepository: FavouritesRepository
        get() = _repository
}
