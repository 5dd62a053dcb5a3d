/*
 * Saves the current time through the home repository as the moment the complete section was
 * hidden, then reports success. The flow is cold, so nothing is written until it is collected, and
 * each collection writes a new timestamp.
 */
package app.home.domain

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.repository.HomeRepository
import com.renvofen.m4marry.ui.base.BaseUseCase
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HideCompleteSectionUseCase(
    private val dataStoreHelper: DataStoreHelper,
    val homeRepository: HomeRepository
) : BaseUseCase() {

    override fun getInternetUtils(): InternetUtils? = null

    override fun getStringHelper(): StringHelper? = null

    suspend operator fun invoke(): Flow<DataState<Boolean>> = flow {
        homeRepository.hideCompleteSection(System.currentTimeMillis())
        // Success is emitted with no check; an exception from the repository call reaches the
        // collector instead of an error state.
        emit(DataState.Success(true))
    }
}
