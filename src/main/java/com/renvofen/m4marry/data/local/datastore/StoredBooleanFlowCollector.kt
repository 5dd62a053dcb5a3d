/*
 * Emits the boolean stored under a key built from tag for every snapshot, or null when unset, so
 * absence stays distinguishable from false.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class StoredBooleanFlowCollector(
    private val downstream: FlowCollector<Boolean?>,
    private val tag: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[booleanPreferencesKey(tag)])
    }
}
