/*
 * Wraps a Preferences flow as a Long? flow; each collect routes every snapshot through a
 * StoredLongMapCollector bound to tag.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredLongMap(private val upstream: Flow<Preferences>, private val tag: String) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        upstream.collect(StoredLongMapCollector(collector, tag))
    }
}
