/*
 * Turns a preferences stream into a token string stream: each collect wraps the caller's collector
 * in a mapping collector over the upstream.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SavedTokenFlow(
    private val upstream: Flow<Preferences>,
    private val helper: DataStoreHelper,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SavedTokenFlowCollector(collector, helper))
    }
}
