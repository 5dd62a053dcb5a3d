/*
 * Turns a preferences flow into a non-null account type flow: each collect starts a new upstream
 * collection through AccountTypeCollector, giving one emission per snapshot.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountTypeFlow(
    private val upstream: Flow<Preferences>,
    private val helper: DataStoreHelper
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccountTypeCollector(collector, helper))
    }
}
