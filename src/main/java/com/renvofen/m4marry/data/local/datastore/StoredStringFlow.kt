package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the stored preferences to the string value saved under [tag]. */
class StoredStringFlow(private val upstream: Flow<Preferences>, private val tag: String): Flow<String?> {
    /**
     * Each collection starts a fresh upstream collection, so every preferences snapshot is re-read
     * by tag.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(StoredStringMapCollector(collector, tag))
    }
}
