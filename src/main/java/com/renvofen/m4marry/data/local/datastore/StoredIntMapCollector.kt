/*
 * For each Preferences snapshot, emits the Int stored under tag, or null when that key is absent,
 * rebuilding the key per emission.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StoredIntMapCollector(private val downstream: FlowCollector<Int?>, private val tag: String) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[intPreferencesKey(tag)])
    }
}
