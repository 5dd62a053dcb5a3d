package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored account type, or "" when unset
internal class AccountTypeCollector(
    private val collector: FlowCollector<String>,
    private val helper: DataStoreHelper
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key becomes an empty string, so collectors never see null and cannot tell
        // unset from stored empty.
        collector.emit(value[helper.KEY_ACCOUNT_TYPE] ?: "")
    }
}
