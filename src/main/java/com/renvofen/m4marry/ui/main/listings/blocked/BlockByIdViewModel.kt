/*
 * Lets the user block a profile, either by a typed ID or by a given ID, and reports each outcome
 * as an integer code on one LiveData. blockFromInput checks that an ID was entered, then hands it
 * to blockProfile. blockProfile checks connectivity, shows progress and sends a block request
 * through the repository. The reply then goes to handleBlockResponse or handleError. internetUtils
 * and stringHelper must be assigned before either block method runs.
 */
package com.renvofen.m4marry.ui.main.listings.blocked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.launch

class BlockByIdViewModel(_repository: ProfileRepository) : BaseViewModel() {
    val profileRepository: ProfileRepository = _repository
    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    var profileId: String? = null

    // 1: back, 2: blocked, 3: error shown, 4: refresh
    private var actionEvents = MutableLiveData<Int>()
    /**
     * Read-only view of actionEvents; codes are set with value, so they are set synchronously and
     * must be set from the main thread.
     */
    var actionLiveData: LiveData<Int> = actionEvents
        private set

    /**
     * Holds the server's reply text from the last successful block; it stays empty until then.
     */
    var message: String = ""
        private set

    override val repository: BaseRepository get() = profileRepository

    /**
     * The error text is set only when the error carries a message, but progress is always cleared
     * and code 3 is always emitted.
     */
    private fun handleError(e: DataState.Error) {
        e.message?.let { setErrorMessage(it) }
        setProgressState(false)
        actionEvents.value = 3
    }


    private fun handleBlockResponse(
        response: PostResponse,
        profileId: String
    ) {
        response.success?.message?.let { message = it }
        // When a reply has both parts, the info message wins because it is assigned last.
        response.info?.message?.let { message = it }

        LensTracker.trackCommunicationEvent(
            this,
            "Blocked Profile",
            profileId
        )

        setProgressState(false)
        actionEvents.value = 2
    }


    fun blockFromInput() {
        // trimEnd makes an ID of only spaces count as empty, while null is also rejected; the ID
        // itself is sent untrimmed.
        if (profileId?.trimEnd().isNullOrEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.txt_enter_profile_id))
            return
        }
        // let gives a non-null copy, since profileId is a mutable property that cannot be
        // smart-cast.
        profileId?.let { blockProfile(it) }
    }

    fun actionBack() {
        actionEvents.value = 1
    }

    fun emitRefresh() {
        actionEvents.value = 4
    }

    fun blockProfile(id: String) {
        viewModelScope.launch {
            // With no connection it returns before progress is switched on, so the false call only
            // clears any earlier progress state.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)

            when (val response = safeApiCall {
                profileRepository.blockProfile(
                    hashMapOf(
                        "profileId" to id,
                        "action" to "block"
                    )
                )
            }) {
                is DataState.Success -> response.data?.let { handleBlockResponse(it, id) }

                is DataState.Error -> handleError(response)

                else -> Unit
            }
        }
    }
}
