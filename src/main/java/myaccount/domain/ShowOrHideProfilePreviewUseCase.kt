/*
 * Emits whether the profile preview should be shown. It reads the account type once, then
 * recomputes the answer for each distinct profile list the repository emits. Both flags are kept
 * in public fields that later emissions overwrite.
 */
package myaccount.domain

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseUseCase
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ShowOrHideProfilePreviewUseCase(
    _repository: MyAccountRepository
) : BaseUseCase() {

    val repository: MyAccountRepository = _repository

    var royale: Boolean? = null
    var active: Boolean? = null

    override fun getStringHelper() = null

    override fun getInternetUtils() = null

    suspend operator fun invoke(): Flow<DataState<Boolean>> =
        channelFlow {
            val type = repository.getAccountType()
            royale = type.equals("royale", ignoreCase = true)

            repository.getMyProfileFlow()
                .distinctUntilChanged()
                .collectLatest { profile ->
                    if (profile.isNotEmpty()) {
                        // Only the first profile counts, and any status other than exactly
                        // "active" hides the preview.
                        active = profile[0].profileStatus == "active"
                        // The preview is shown unless the profile is inactive or the account is royale
                        trySend(DataState.Success(active != false && royale != true))
                    }
                }

            // Keeps the channel open after the profile flow completes, until the collector
            // cancels.
            awaitClose { }
        }
}
