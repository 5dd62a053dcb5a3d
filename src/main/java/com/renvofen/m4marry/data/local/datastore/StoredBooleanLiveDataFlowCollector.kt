/*
 * For each snapshot, emits the boolean under the key built from tag, or null if missing, so
 * LiveData observers see an unset flag as null.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class StoredBooleanLiveDataFlowCollector(
    private val downstream: FlowCollector<Boolean?>,
    private val tag: String,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[booleanPreferencesKey(tag)])
    }
}
