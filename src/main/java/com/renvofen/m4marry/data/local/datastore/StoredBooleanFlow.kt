/*
 * Exposes one boolean preference, named by tag, as a stream; each collection subscribes to the
 * upstream through a collector that reads that key.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoredBooleanFlow(
    private val upstream: Flow<Preferences>,
    private val tag: String,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(StoredBooleanFlowCollector(collector, tag))
    }
}
