/*
 * Each collect call starts a fresh collection of upstream and emits, per snapshot, the string
 * saved under tag, or null when absent.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredStringLiveFlow(private val upstream: Flow<Preferences>, private val tag: String): Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(StoredStringLiveCollector(collector, tag))
    }
}
