/*
 * For each preferences snapshot, forwards the Boolean stored under the key named by tag, or null
 * when that key is absent.
 */
package com.renvofen.m4marry.data.local.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanCollector(
    private val collector: FlowCollector<Boolean?>,
    private val tag: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[booleanPreferencesKey(tag)])
    }
}
