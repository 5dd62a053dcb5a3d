/*
 * Wraps a Preferences flow as a Float? flow; each collect passes the caller's collector and tag to
 * a new StoredFloatFlowCollector.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredFloatMap(private val upstream: Flow<Preferences>, private val tag: String) : Flow<Float?> {
    override suspend fun collect(collector: FlowCollector<Float?>) {
        upstream.collect(StoredFloatFlowCollector(collector, tag))
    }
}
