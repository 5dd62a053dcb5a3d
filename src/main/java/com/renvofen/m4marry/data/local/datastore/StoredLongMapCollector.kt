/*
 * For each Preferences snapshot, emits the Long stored under tag, or null when that key is absent,
 * rebuilding the key per emission.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StoredLongMapCollector(private val downstream: FlowCollector<Long?>, private val tag: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[longPreferencesKey(tag)])
    }
}
