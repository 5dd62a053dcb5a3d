/*
 * Wraps a Preferences flow as an Int? flow; each collect routes every snapshot through a
 * StoredIntMapCollector bound to tag.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredIntMap(private val upstream: Flow<Preferences>, private val tag: String) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(StoredIntMapCollector(collector, tag))
    }
}
