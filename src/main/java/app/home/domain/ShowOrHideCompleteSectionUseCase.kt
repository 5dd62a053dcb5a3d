/*
 * Decides whether the profile-completion section should be shown and emits the decision once. It
 * is shown, as a Success carrying the whole-number percentage, only when at least a day has passed
 * since the stored hide timestamp and the percentage is below 90; otherwise an Error is emitted.
 */
package app.home.domain

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.repository.HomeRepository
import com.renvofen.m4marry.ui.base.BaseUseCase
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.LoggerUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShowOrHideCompleteSectionUseCase(
    private val dataStoreHelper: DataStoreHelper,
    val homeRepository: HomeRepository
) : BaseUseCase() {

    override fun getInternetUtils(): InternetUtils? = null

    override fun getStringHelper(): StringHelper? = null

    suspend operator fun invoke(completedSectionCount: Any?): Flow<DataState<Int>> = flow {
        val hideCompletedSectionCount = homeRepository.getHideCompleteTimeStamp() ?: 0L
        val now = System.currentTimeMillis()
        val oneDayMillis = 86400000L

        // A flag of 0 means the one-day hide window is still open. A null timestamp counts as 0,
        // so the window has already passed.
        val hideCompletedSectionFlag = if (now < hideCompletedSectionCount + oneDayMillis) 0 else 1

        val completedSectionCompletePercentage = try {
            LoggerUtils.traceLog("setupProfileCompleteSection -> $completedSectionCount %")
            // The value goes through a string and a Double, then is truncated: "72.8" gives 72,
            // and null gives 0.
            completedSectionCount?.toString()?.toDouble()?.toInt() ?: 0
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }

        // For example, 72 with the window expired gives Success(72), while 95 gives an Error.
        val result = if (hideCompletedSectionFlag != 0 && completedSectionCompletePercentage < 90) {
            DataState.Success(completedSectionCompletePercentage)
        } else {
            DataState.Error(false, null, null, null, null)
        }

        emit(result)
    }
}
