package com.renvofen.m4marry.ui.base

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

//Base class for use cases; subclasses provide the internet and string helpers.
abstract class BaseUseCase {

    /**
     * A null StringHelper leaves the no-internet error message empty.
     */
    abstract fun getStringHelper(): StringHelper?

    abstract fun getInternetUtils(): InternetUtils?

    private fun createNoInternetError() = DataState.Error(
        false, null, null, null,
        getStringHelper()?.getString(R.string.error_msg_no_internet) ?: ""
    )

    // Runs the block only when internet is available and emits the result as a single-value flow
    suspend fun <T> apiCall(block: suspend () -> DataState<T>): Flow<DataState<T>> {
        // A null InternetUtils counts as offline. The check and the block run when apiCall is
        // called, not when the flow is collected.
        val result = if (getInternetUtils()?.checkForInternet() != true) createNoInternetError()
        else block()
        // Collecting again re-emits the stored result without rerunning the block.
        return flow { emit(result) }
    }
}
