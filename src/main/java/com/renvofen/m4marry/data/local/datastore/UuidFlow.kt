/*
 * Each collect call restarts upstream and emits, per preferences snapshot, the value under the
 * helper's UUID key, or an empty string.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UuidFlow(private val upstream: Flow<Preferences>, private val helper: DataStoreHelper): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(UuidCollector(collector, helper))
    }
}
